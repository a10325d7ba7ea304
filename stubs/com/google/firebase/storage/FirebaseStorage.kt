// Stand-in for com.google.firebase.storage.FirebaseStorage: files kept as copies under
// <app files dir>/firebase-storage (the Context comes from FirebaseApp.getInstance(); without an
// initialized FirebaseApp, e.g. on a plain JVM, under <java.io.tmpdir>/firebase-storage).
package com.google.firebase.storage

import android.net.Uri
import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage private constructor() {
    internal val root: File by lazy {
        val base = try {
            FirebaseApp.getInstance().applicationContext.filesDir
        } catch (e: RuntimeException) {
            File(System.getProperty("java.io.tmpdir")) // FirebaseApp not initialized
        } catch (e: LinkageError) {
            File(System.getProperty("java.io.tmpdir")) // plain JVM without Android natives
        }
        File(base, "firebase-storage").also { it.mkdirs() }
    }

    /** The root of the bucket. */
    val reference: StorageReference get() = StorageReference(this, "")

    fun getReference(location: String): StorageReference = reference.child(location)

    /** Accepts a download URL from [StorageReference.downloadUrl] (query ignored) or gs://bucket/path. */
    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        val uri = Uri.parse(fullUrl)
        val path = when (uri.scheme) {
            "file" -> {
                val file = File(uri.path ?: "").canonicalFile
                val rootPath = root.canonicalFile.path + File.separator
                require(file.path.startsWith(rootPath)) { "The storage Uri could not be parsed." }
                file.path.removePrefix(rootPath).replace(File.separatorChar, '/')
            }
            "gs" -> (uri.path ?: "").trimStart('/')
            else -> throw IllegalArgumentException("The storage Uri could not be parsed.")
        }
        return StorageReference(this, path)
    }

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}
