// Stand-in for com.google.firebase.storage.StorageReference: a path to a file in the local stand-in bucket.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.InputStream

/**
 * Maps the path to a file under storage.root and reads, writes and deletes it on the calling
 * thread, so, unlike Firebase, every task it returns is already complete.
 */
class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    val name: String get() = path.substringAfterLast('/')

    fun child(pathString: String): StorageReference {
        val joined = (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }
        return StorageReference(storage, joined.joinToString("/"))
    }

    private val file: File get() = File(storage.root, path)

    fun putBytes(bytes: ByteArray): UploadTask = upload(null) { bytes.inputStream() }

    fun putFile(uri: Uri): UploadTask = upload(null) { open(uri) }

    fun putFile(uri: Uri, metadata: StorageMetadata): UploadTask = upload(metadata.contentType) { open(uri) }

    /** A file: URL of the stored copy, with a query part as real download URLs have. */
    val downloadUrl: Task<Uri>
        get() {
            val f = file
            if (path.isEmpty() || !f.isFile) return Tasks.forException(notFound())
            // Gives a file: URL of the local copy, not the https URL that Firebase returns.
            return Tasks.forResult(Uri.parse(Uri.fromFile(f).toString() + "?alt=media"))
        }

    fun delete(): Task<Void> {
        val f = file
        if (path.isEmpty() || !f.isFile) return Tasks.forException(notFound())
        synchronized(storage) { f.delete() }
        @Suppress("UNCHECKED_CAST")
        return Tasks.forResult<Any?>(null) as Task<Void>
    }

    private fun upload(contentType: String?, source: () -> InputStream): UploadTask {
        val inner: Task<UploadTask.TaskSnapshot> = try {
            require(path.isNotEmpty()) { "Cannot upload to the root of the bucket" }
            val size = synchronized(storage) {
                val f = file
                f.parentFile?.mkdirs()
                source().use { input -> f.outputStream().use { input.copyTo(it) } }
            }
            Tasks.forResult(UploadTask.TaskSnapshot(StorageMetadata(contentType, size, path), size))
        } catch (e: Exception) {
            Tasks.forException(e as? StorageException ?: StorageException(StorageException.ERROR_UNKNOWN, e.message ?: "An unknown error occurred"))
        }
        return UploadTask(inner)
    }

    private fun open(uri: Uri): InputStream =
        if (uri.scheme == null || uri.scheme == "file") File(uri.path ?: "").inputStream()
        else FirebaseApp.getInstance().applicationContext.contentResolver.openInputStream(uri)
            ?: throw StorageException(StorageException.ERROR_UNKNOWN, "Could not open $uri")

    private fun notFound() = StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.")

    override fun equals(other: Any?) = other is StorageReference && other.path == path
    override fun hashCode() = path.hashCode()
    /**
     * Uses a fixed bucket name in place of the app's own bucket.
     */
    override fun toString() = "gs://stand-in/$path"
}
