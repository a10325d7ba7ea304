// Stand-in for com.google.firebase.firestore.FieldPath: a path to a field, as its segments.
package com.google.firebase.firestore

/**
 * Unlike the real SDK, the dotted form does not refuse field names containing ~ * / [ or ].
 */
class FieldPath private constructor(internal val segments: List<String>) {
    override fun equals(other: Any?) = other is FieldPath && other.segments == segments
    override fun hashCode() = segments.hashCode()
    override fun toString() = segments.joinToString(".")

    companion object {
        @JvmStatic
        fun of(vararg fieldNames: String): FieldPath {
            require(fieldNames.isNotEmpty()) { "Invalid field path. Provided path must not be empty." }
            fieldNames.forEach { require(it.isNotEmpty()) { "Invalid field name at argument ${fieldNames.indexOf(it) + 1}. Field names must not be null or empty." } }
            return FieldPath(fieldNames.toList())
        }

        /** "a.b.c" as used by update(), where() and get(String). */
        internal fun fromDotSeparated(path: String): FieldPath {
            require(path.isNotEmpty() && !path.startsWith('.') && !path.endsWith('.') && !path.contains("..")) {
                "Invalid field path ($path). Paths must not be empty, begin with '.', end with '.', or contain '..'"
            }
            return FieldPath(path.split('.'))
        }
    }
}
