// Path helpers for the Firestore stand-in (not part of the public API).
package com.google.firebase.firestore

import java.security.SecureRandom

internal class ResourcePath private constructor(val segments: List<String>) {
    val path: String get() = segments.joinToString("/")
    val lastSegment: String get() = segments.last()
    val isDocument: Boolean get() = segments.size % 2 == 0
    val parent: ResourcePath get() = ResourcePath(segments.dropLast(1))

    fun child(relative: String): ResourcePath = ResourcePath(segments + split(relative))

    override fun equals(other: Any?) = other is ResourcePath && other.segments == segments
    override fun hashCode() = segments.hashCode()
    override fun toString() = path

    companion object {
        private const val AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val random = SecureRandom()

        fun split(path: String): List<String> {
            require(path.isNotEmpty()) { "Provided path must not be empty." }
            // Empty segments are dropped, so "a//b" passes here as "a/b", while the real SDK
            // throws for any path containing //; this stub throws only when no segment is left.
            val parts = path.split('/').filter { it.isNotEmpty() }
            require(parts.isNotEmpty()) { "Invalid path ($path). Paths must not contain // in them." }
            return parts
        }

        fun collection(path: String): ResourcePath {
            val p = ResourcePath(split(path))
            require(!p.isDocument) {
                "Invalid collection reference. Collection references must have an odd number of segments, but $path has ${p.segments.size}"
            }
            return p
        }

        fun document(path: String): ResourcePath {
            val p = ResourcePath(split(path))
            require(p.isDocument) {
                "Invalid document reference. Document references must have an even number of segments, but $path has ${p.segments.size}"
            }
            return p
        }

        fun autoId(): String = buildString { repeat(20) { append(AUTO_ID_CHARS[random.nextInt(AUTO_ID_CHARS.length)]) } }
    }
}
