// Stand-in for com.google.firebase.firestore.DocumentSnapshot: one document's data as read from memory.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

open class DocumentSnapshot internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val key: ResourcePath,
    internal val stored: Map<String, Any?>?,
) {
    val id: String get() = key.lastSegment
    val reference: DocumentReference get() = DocumentReference(firestore, key)

    fun exists(): Boolean = stored != null

    /** A copy of the fields, or null if the document does not exist. */
    open val data: Map<String, Any?>? get() = stored?.let { Values.copyMap(it) }

    /** A field by dotted path ("a.b"); null if absent. */
    operator fun get(field: String): Any? = get(FieldPath.fromDotSeparated(field))

    operator fun get(fieldPath: FieldPath): Any? {
        val data = stored ?: return null
        val v = Values.lookup(data, fieldPath)
        return if (v === Values.Missing) null else Values.copy(v)
    }

    fun getString(field: String): String? = typed(field, String::class.java)
    fun getBoolean(field: String): Boolean? = typed(field, java.lang.Boolean::class.java) as Boolean?
    fun getLong(field: String): Long? = typed(field, Number::class.java)?.toLong()
    fun getDouble(field: String): Double? = typed(field, Number::class.java)?.toDouble()
    fun getTimestamp(field: String): Timestamp? = typed(field, Timestamp::class.java)

    private fun <T> typed(field: String, clazz: Class<T>): T? {
        val v = get(field) ?: return null
        if (!clazz.isInstance(v)) throw RuntimeException("Field '$field' is not a ${clazz.name}")
        return clazz.cast(v)
    }

    /** The document as an instance of [valueType], or null if it does not exist. */
    open fun <T> toObject(valueType: Class<T>): T? =
        stored?.let { CustomClassMapper.convertToCustomClass(Values.copyMap(it), valueType) }

    override fun equals(other: Any?) = other is DocumentSnapshot && other.key == key && other.stored == stored
    override fun hashCode() = key.hashCode() * 31 + (stored?.hashCode() ?: 0)
    override fun toString() = "DocumentSnapshot{key=${key.path}, data=$stored}"
}
