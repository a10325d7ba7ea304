// Turns set()/update() arguments into mutations for the Firestore stand-in (not part of the public API).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

internal object Writes {
    @Suppress("UNCHECKED_CAST")
    fun set(ref: DocumentReference, data: Any, options: SetOptions): Mutation {
        val parsed = CustomClassMapper.serialize(data) as? Map<String, Any?>
            ?: throw IllegalArgumentException(
                "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ${data.javaClass.name}"
            )
        checkSentinels(parsed, "", allowDelete = options.merge)
        return Mutation.Set(ref.key, parsed, options.merge)
    }

    fun update(ref: DocumentReference, data: Map<String, Any?>): Mutation {
        val updates = data.map { (k, v) -> FieldPath.fromDotSeparated(k) to parseUpdateValue(k, v) }
        return Mutation.Update(ref.key, updates)
    }

    fun update(ref: DocumentReference, field: String, value: Any?, more: Array<out Any?>): Mutation {
        require(more.size % 2 == 0) {
            "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values"
        }
        val updates = ArrayList<Pair<FieldPath, Any?>>()
        updates.add(FieldPath.fromDotSeparated(field) to parseUpdateValue(field, value))
        for (i in more.indices step 2) {
            val path = when (val key = more[i]) {
                is String -> FieldPath.fromDotSeparated(key)
                is FieldPath -> key
                else -> throw IllegalArgumentException("Excepted field name at argument position ${i + 2} but got $key in call to update. The arguments to update should alternate between field names and values")
            }
            updates.add(path to parseUpdateValue(path.toString(), more[i + 1]))
        }
        return Mutation.Update(ref.key, updates)
    }

    private fun parseUpdateValue(field: String, value: Any?): Any? {
        val parsed = CustomClassMapper.serialize(value)
        if (parsed !== FieldValue.Delete) checkSentinels(parsed, field, allowDelete = false)
        return parsed
    }

    /**
     * A list nested directly inside another list passes these checks, whereas the real SDK rejects
     * nested arrays as invalid data.
     */
    private fun checkSentinels(value: Any?, field: String, allowDelete: Boolean, inArray: Boolean = false) {
        when (value) {
            is FieldValue -> {
                require(!inArray) { "Invalid data. FieldValue.${name(value)}() is not currently supported inside arrays" }
                require(allowDelete || value !== FieldValue.Delete) {
                    "Invalid data. FieldValue.delete() can only be used with update() and set() with SetOptions.merge() (found in field $field)"
                }
            }
            is Map<*, *> -> value.forEach { (k, v) -> checkSentinels(v, if (field.isEmpty()) "$k" else "$field.$k", allowDelete, inArray) }
            is List<*> -> value.forEach { checkSentinels(it, field, allowDelete, inArray = true) }
        }
    }

    private fun name(v: FieldValue) = when (v) {
        FieldValue.Delete -> "delete"
        FieldValue.ServerTimestamp -> "serverTimestamp"
        is FieldValue.ArrayUnion -> "arrayUnion"
        is FieldValue.ArrayRemove -> "arrayRemove"
        is FieldValue.Increment -> "increment"
        else -> "unknown"
    }

    /** Commits [mutations]; a failure comes back as a failed Task, as the real one reports it. */
    fun commit(mutations: List<Mutation>): Task<Void> = try {
        // The mutations are applied at once, so the Task is already complete; the real SDK's write
        // Tasks complete only after the server acknowledges the write.
        MemoryStore.commit(mutations)
        voidTask()
    } catch (e: FirebaseFirestoreException) {
        Tasks.forException(e)
    }

    @Suppress("UNCHECKED_CAST")
    fun voidTask(): Task<Void> = Tasks.forResult<Any?>(null) as Task<Void>
}
