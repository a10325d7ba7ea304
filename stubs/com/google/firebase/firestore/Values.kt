// Value helpers for the Firestore stand-in (not part of the public API): ordering, equality,
// copies and field-path access on stored maps.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

internal object Values {
    // Firestore's order of types: null < booleans < numbers < timestamps < strings < references < arrays < maps.
    fun typeOrder(v: Any?): Int = when (v) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is DocumentReference -> 6
        is List<*> -> 8
        is Map<*, *> -> 9
        else -> 10
    }

    fun compare(a: Any?, b: Any?): Int {
        val ta = typeOrder(a)
        val tb = typeOrder(b)
        if (ta != tb) return ta.compareTo(tb)
        return when (a) {
            null -> 0
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> {
                b as Number
                if ((a is Long || a is Int) && (b is Long || b is Int)) a.toLong().compareTo(b.toLong())
                else a.toDouble().compareTo(b.toDouble())
            }
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
            is List<*> -> {
                b as List<*>
                for (i in 0 until minOf(a.size, b.size)) {
                    val c = compare(a[i], b[i])
                    if (c != 0) return c
                }
                a.size.compareTo(b.size)
            }
            is Map<*, *> -> {
                b as Map<*, *>
                val ka = a.keys.map { it as String }.sorted()
                val kb = b.keys.map { it as String }.sorted()
                for (i in 0 until minOf(ka.size, kb.size)) {
                    val c = ka[i].compareTo(kb[i])
                    if (c != 0) return c
                    val cv = compare(a[ka[i]], b[kb[i]])
                    if (cv != 0) return cv
                }
                ka.size.compareTo(kb.size)
            }
            else -> 0
        }
    }

    fun equal(a: Any?, b: Any?): Boolean = typeOrder(a) == typeOrder(b) && compare(a, b) == 0

    /** A deep, mutable copy of a stored value, so callers never share the database's own maps and lists. */
    fun copy(v: Any?): Any? = when (v) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, x) -> m[k as String] = copy(x) } }
        is List<*> -> v.mapTo(ArrayList()) { copy(it) }
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    fun copyMap(m: Map<String, Any?>): MutableMap<String, Any?> = copy(m) as MutableMap<String, Any?>

    /** The value at [path], or [Missing] when a segment is absent. */
    fun lookup(data: Map<String, Any?>, path: FieldPath): Any? {
        var cur: Any? = data
        for (segment in path.segments) {
            val m = cur as? Map<*, *> ?: return Missing
            if (!m.containsKey(segment)) return Missing
            cur = m[segment]
        }
        return cur
    }

    /** Marks an absent field in [lookup]. */
    object Missing
}
