// Converts between model objects and stored values for the Firestore stand-in (not part of the public API).
// Rules follow the real mapper: bean getters getX/isX name property "x", public fields count,
// reading uses setters or declared fields of the same name and needs a no-argument constructor.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

internal object CustomClassMapper {

    // ---- writing: any supported value -> stored value (Long, Double, String, Boolean, Timestamp, List, Map, ...)

    fun serialize(o: Any?): Any? = when (o) {
        // Short and Byte values are widened to Long below, whereas the real mapper rejects them as
        // unsupported numbers; errors here also lack its "Could not serialize object." prefix and
        // field path.
        null -> null
        is String, is Boolean, is Long, is Double, is Timestamp, is DocumentReference, is FieldValue -> o
        is Int -> o.toLong()
        is Short -> o.toLong()
        is Byte -> o.toLong()
        is Float -> o.toDouble()
        is Number -> throw IllegalArgumentException(
            "Numbers of type ${o.javaClass.simpleName} are not supported, please use an int, long, float or double"
        )
        is Date -> Timestamp(o)
        is Enum<*> -> o.name
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { out ->
            for ((k, v) in o) {
                if (k !is String) throw IllegalArgumentException("Maps with non-string keys are not supported")
                out[k] = serialize(v)
            }
        }
        is Collection<*> -> o.mapTo(ArrayList()) { serialize(it) }
        is Array<*>, is IntArray, is LongArray, is DoubleArray, is FloatArray, is BooleanArray, is CharArray, is ShortArray ->
            throw IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead")
        is Char -> throw IllegalArgumentException("Characters are not supported, please use Strings")
        else -> {
            val name = o.javaClass.name
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("kotlin.")) {
                throw IllegalArgumentException("Serializing ${o.javaClass.simpleName} is not supported")
            }
            // There is no depth limit, so an object cycle ends in a StackOverflowError instead of
            // the real mapper's error on exceeding a depth of 500.
            serializeBean(o)
        }
    }

    private fun serializeBean(o: Any): Map<String, Any?> {
        val bean = beanOf(o.javaClass)
        val out = LinkedHashMap<String, Any?>()
        for ((name, getter) in bean.getters) out[name] = serialize(getter.invoke(o))
        for ((name, field) in bean.publicFields) if (name !in out) out[name] = serialize(field.get(o))
        return out
    }

    // ---- reading: stored value -> an instance of the requested type

    fun <T> convertToCustomClass(data: Map<String, Any?>, clazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return deserialize(data, clazz) as T
    }

    private fun deserialize(o: Any?, type: Type): Any? {
        if (o == null) return null
        // A type variable yields the stored value unconverted; the real mapper resolves it against
        // the bean's type arguments.
        return when (type) {
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                when {
                    List::class.java.isAssignableFrom(raw) || raw == Collection::class.java || raw == Iterable::class.java -> {
                        val list = o as? List<*> ?: throw fail("Expected a List while deserializing, but got a ${o.javaClass}")
                        list.mapTo(ArrayList()) { deserialize(it, type.actualTypeArguments[0]) }
                    }
                    Map::class.java.isAssignableFrom(raw) -> {
                        val keyType = type.actualTypeArguments[0]
                        if (keyType != String::class.java && !(keyType is WildcardType && keyType.upperBounds[0] == String::class.java)) {
                            throw fail("Only Maps with string keys are supported, but found Map with key type $keyType")
                        }
                        val map = o as? Map<*, *> ?: throw fail("Expected a Map while deserializing, but got a ${o.javaClass}")
                        LinkedHashMap<String, Any?>().also { out ->
                            for ((k, v) in map) out[k as String] = deserialize(v, type.actualTypeArguments[1])
                        }
                    }
                    else -> deserialize(o, raw)
                }
            }
            is WildcardType -> deserialize(o, type.upperBounds[0])
            is TypeVariable<*> -> o
            is GenericArrayType -> throw fail("Converting to Arrays is not supported, please use Lists instead")
            is Class<*> -> deserializeToClass(o, type)
            else -> throw fail("Unknown type encountered: $type")
        }
    }

    private fun deserializeToClass(o: Any, clazz: Class<*>): Any? = when {
        clazz == Int::class.javaPrimitiveType || clazz == Int::class.javaObjectType -> convertInteger(o)
        clazz == Long::class.javaPrimitiveType || clazz == Long::class.javaObjectType -> convertLong(o)
        clazz == Double::class.javaPrimitiveType || clazz == Double::class.javaObjectType -> convertDouble(o)
        clazz == Float::class.javaPrimitiveType || clazz == Float::class.javaObjectType -> convertDouble(o).toFloat()
        clazz == Boolean::class.javaPrimitiveType || clazz == Boolean::class.javaObjectType ->
            o as? Boolean ?: throw fail("Failed to convert value of type ${o.javaClass.name} to boolean")
        clazz == String::class.java -> o as? String ?: throw fail("Failed to convert value of type ${o.javaClass.name} to String")
        clazz == Timestamp::class.java -> when (o) {
            is Timestamp -> o
            is Date -> Timestamp(o)
            else -> throw fail("Failed to convert value of type ${o.javaClass.name} to Timestamp")
        }
        clazz == Date::class.java -> when (o) {
            is Timestamp -> o.toDate()
            is Date -> o
            else -> throw fail("Failed to convert value of type ${o.javaClass.name} to Date")
        }
        clazz == Any::class.java -> o
        clazz == DocumentReference::class.java -> o as? DocumentReference ?: throw fail("Failed to convert value of type ${o.javaClass.name} to DocumentReference")
        clazz.isEnum -> {
            val name = o as? String ?: throw fail("Expected a String while deserializing to enum $clazz but got a ${o.javaClass}")
            clazz.enumConstants.firstOrNull { (it as Enum<*>).name == name }
                ?: throw fail("Could not find enum value of ${clazz.name} for value \"$name\"")
        }
        clazz.isArray -> throw fail("Converting to Arrays is not supported, please use Lists instead")
        List::class.java.isAssignableFrom(clazz) || Map::class.java.isAssignableFrom(clazz) || clazz == Collection::class.java -> {
            if (!clazz.isInstance(o)) throw fail("Failed to convert value of type ${o.javaClass.name} to ${clazz.name}")
            o
        }
        clazz.isPrimitive || Number::class.java.isAssignableFrom(clazz) || clazz == Char::class.javaObjectType ->
            throw fail("Deserializing values to ${clazz.simpleName} is not supported")
        else -> {
            val map = o as? Map<*, *> ?: throw fail("Can't convert object of type ${o.javaClass.name} to type ${clazz.name}")
            deserializeBean(map, clazz)
        }
    }

    private fun deserializeBean(map: Map<*, *>, clazz: Class<*>): Any {
        val bean = beanOf(clazz)
        val ctor = bean.constructor ?: throw fail(
            "Class ${clazz.name} does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped."
        )
        val instance = ctor.newInstance()
        for ((k, v) in map) {
            val name = k as String
            val setter = bean.setters[name]
            if (setter != null) {
                val value = deserialize(v, setter.genericParameterTypes[0])
                if (value != null || !setter.parameterTypes[0].isPrimitive) setter.invoke(instance, value)
                continue
            }
            // No warning is logged for the skipped key, while the real mapper logs one.
            val field = bean.fields[name] ?: continue // like the real one, unknown fields are skipped
            val value = deserialize(v, field.genericType)
            if (value != null || !field.type.isPrimitive) field.set(instance, value)
        }
        return instance
    }

    private fun convertInteger(o: Any): Int = when (o) {
        is Int -> o
        is Long, is Double -> {
            val d = (o as Number).toDouble()
            if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) o.toInt()
            else throw fail("Numeric value out of 32-bit integer range: $d. Did you mean to use a long or double instead of an int?")
        }
        else -> throw fail("Failed to convert a value of type ${o.javaClass.name} to int")
    }

    private fun convertLong(o: Any): Long = when (o) {
        is Int -> o.toLong()
        is Long -> o
        is Double -> {
            if (o >= Long.MIN_VALUE.toDouble() && o <= Long.MAX_VALUE.toDouble()) o.toLong()
            else throw fail("Numeric value out of 64-bit long range: $o. Did you mean to use a double instead of a long?")
        }
        else -> throw fail("Failed to convert a value of type ${o.javaClass.name} to long")
    }

    private fun convertDouble(o: Any): Double = when (o) {
        is Int -> o.toDouble()
        is Long -> o.toDouble()
        is Double -> o
        else -> throw fail("Failed to convert a value of type ${o.javaClass.name} to double")
    }

    /**
     * No field location is added; the real mapper appends where the failure happened, as in (found
     * in field 'name').
     */
    private fun fail(message: String) = RuntimeException("Could not deserialize object. $message")

    // ---- bean description, cached per class

    private class Bean(
        val constructor: java.lang.reflect.Constructor<*>?,
        val getters: Map<String, Method>,
        val publicFields: Map<String, Field>,
        val setters: Map<String, Method>,
        val fields: Map<String, Field>,
    )

    private val beans = ConcurrentHashMap<Class<*>, Bean>()

    private fun beanOf(clazz: Class<*>): Bean = beans.getOrPut(clazz) { describe(clazz) }

    private fun describe(clazz: Class<*>): Bean {
        val getters = LinkedHashMap<String, Method>()
        for (m in clazz.methods) {
            if (Modifier.isStatic(m.modifiers) || m.isBridge || m.isSynthetic || m.declaringClass == Any::class.java) continue
            if (m.parameterCount != 0 || m.returnType == Void.TYPE) continue
            val name = when {
                m.name.startsWith("get") && m.name.length > 3 -> propertyName(m.name.substring(3))
                m.name.startsWith("is") && m.name.length > 2 -> propertyName(m.name.substring(2))
                else -> continue
            }
            // A second getter for the same name is dropped silently; the real mapper throws for
            // conflicting getters.
            getters.putIfAbsent(name, m)
        }
        val publicFields = LinkedHashMap<String, Field>()
        for (f in clazz.fields) {
            if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers)) continue
            publicFields.putIfAbsent(f.name, f)
        }
        val setters = LinkedHashMap<String, Method>()
        var c: Class<*>? = clazz
        while (c != null && c != Any::class.java) {
            for (m in c.declaredMethods) {
                if (Modifier.isStatic(m.modifiers) || m.isBridge || m.isSynthetic) continue
                if (!m.name.startsWith("set") || m.name.length <= 3 || m.parameterCount != 1) continue
                m.isAccessible = true
                setters.putIfAbsent(propertyName(m.name.substring(3)), m)
            }
            c = c.superclass
        }
        val known = (getters.keys + publicFields.keys + setters.keys).map { it.lowercase() }.toSet()
        val fields = LinkedHashMap<String, Field>()
        c = clazz
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers)) continue
                if (f.name.lowercase() !in known || f.name in fields) continue
                f.isAccessible = true
                fields[f.name] = f
            }
            c = c.superclass
        }
        val ctor = try {
            clazz.getDeclaredConstructor().also { it.isAccessible = true }
        } catch (e: NoSuchMethodException) {
            null
        }
        // A class with no properties still gives an empty description, whereas the real mapper
        // throws that no properties were found to serialize.
        return Bean(ctor, getters, publicFields, setters, fields)
    }

    /** "FullName" -> "fullName", "URL" -> "url": leading capitals are lowered, as the real mapper does. */
    private fun propertyName(rest: String): String {
        val chars = rest.toCharArray()
        var i = 0
        while (i < chars.size && Character.isUpperCase(chars[i])) {
            chars[i] = Character.toLowerCase(chars[i])
            i++
        }
        return String(chars)
    }
}
