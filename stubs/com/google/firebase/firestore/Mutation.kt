// One pending write of the Firestore stand-in (not part of the public API), applied at commit.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

internal sealed class Mutation(val key: ResourcePath) {
    /** Returns the new document data, or null for a deletion; throws if the write can't apply. */
    abstract fun apply(existing: Map<String, Any?>?, now: Timestamp): Map<String, Any?>?

    class Set(key: ResourcePath, private val data: Map<String, Any?>, private val merge: Boolean) : Mutation(key) {
        override fun apply(existing: Map<String, Any?>?, now: Timestamp): Map<String, Any?> {
            val base = if (merge && existing != null) Values.copyMap(existing) else LinkedHashMap()
            mergeInto(base, data, now)
            return base
        }

        private fun mergeInto(target: MutableMap<String, Any?>, source: Map<String, Any?>, now: Timestamp) {
            for ((k, v) in source) {
                // Unlike the real SDK, which refuses FieldValue.delete() in a set() without merge,
                // this stub drops the field in either case.
                if (v === FieldValue.Delete) {
                    target.remove(k)
                } else if (merge && v is Map<*, *> && target[k] is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    mergeInto(target[k] as MutableMap<String, Any?>, v as Map<String, Any?>, now)
                } else {
                    target[k] = resolve(if (target.containsKey(k)) target[k] else Values.Missing, v, now)
                }
            }
        }
    }

    class Update(key: ResourcePath, private val updates: List<Pair<FieldPath, Any?>>) : Mutation(key) {
        override fun apply(existing: Map<String, Any?>?, now: Timestamp): Map<String, Any?> {
            if (existing == null) {
                throw FirebaseFirestoreException(
                    "NOT_FOUND: No document to update: ${key.path}",
                    FirebaseFirestoreException.Code.NOT_FOUND
                )
            }
            val result = Values.copyMap(existing)
            for ((path, value) in updates) {
                var parent: MutableMap<String, Any?> = result
                for (segment in path.segments.dropLast(1)) {
                    @Suppress("UNCHECKED_CAST")
                    val next = parent[segment] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { parent[segment] = it }
                    parent = next
                }
                val last = path.segments.last()
                if (value === FieldValue.Delete) parent.remove(last)
                else parent[last] = resolve(if (parent.containsKey(last)) parent[last] else Values.Missing, value, now)
            }
            return result
        }
    }

    class Delete(key: ResourcePath) : Mutation(key) {
        override fun apply(existing: Map<String, Any?>?, now: Timestamp): Map<String, Any?>? = null
    }

    companion object {
        /** Applies FieldValue transforms against the current value; other values are copied in. */
        fun resolve(current: Any?, value: Any?, now: Timestamp): Any? = when (value) {
            // This stub puts in the commit's local clock time at once, while the real SDK takes
            // the server's time and, by default, shows null there until the write is acknowledged.
            FieldValue.ServerTimestamp -> now
            is FieldValue.Increment -> {
                val operand = value.operand
                when {
                    current is Long && operand is Long -> current + operand
                    current is Number -> current.toDouble() + operand.toDouble()
                    else -> operand
                }
            }
            is FieldValue.ArrayUnion -> {
                val list = (current as? List<*>)?.toMutableList() ?: ArrayList()
                for (e in value.elements) if (list.none { Values.equal(it, e) }) list.add(Values.copy(e))
                list
            }
            is FieldValue.ArrayRemove -> {
                val list = (current as? List<*>)?.toMutableList() ?: ArrayList()
                list.removeAll { item -> value.elements.any { Values.equal(item, it) } }
                list
            }
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m ->
                value.forEach { (k, v) -> if (v !== FieldValue.Delete) m[k as String] = resolve(Values.Missing, v, now) }
            }
            is List<*> -> Values.copy(value)
            else -> value
        }
    }
}
