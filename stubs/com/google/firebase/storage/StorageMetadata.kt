// Stand-in for com.google.firebase.storage.StorageMetadata: content type and size of a stored file.
package com.google.firebase.storage

/**
 * Holds type, size and path; its Builder, unlike Firebase's, sets only the content type.
 */
class StorageMetadata internal constructor(
    val contentType: String?,
    val sizeBytes: Long,
    val path: String,
) {
    val name: String? get() = path.substringAfterLast('/').ifEmpty { null }

    class Builder {
        private var contentType: String? = null

        fun setContentType(contentType: String?): Builder {
            this.contentType = contentType
            return this
        }

        fun build(): StorageMetadata = StorageMetadata(contentType, 0L, "")
    }
}
