/*
 * Keeps family documents as records in the Firestore collection "family_documents", with their
 * files in Firebase Storage. Uploads go file first, then its download URL, then a record under a
 * newly generated id holding that URL. Deletion goes the other way: the record first, then the
 * file. The companion merges two document maps into one sorted list for a callback.
 */
package app.family2

import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.valtetro.app.data.model.FamilyDocument
import z8.ErrorMapper

class FamilyDocumentRepository(
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    private val storage: FirebaseStorage = FirebaseStorage.getInstance()
) {
    companion object {
        /**
         * Entries of docMap come first, so when both maps hold the same documentId the docMap copy
         * is kept. The merged list is sorted with FamilyDocumentDateComparator before the callback
         * receives it.
         */
        fun deliverMerged(melding: ListDeliveryCallback, docMap: LinkedHashMap<String, FamilyDocument>, adminMap: LinkedHashMap<String, FamilyDocument>) {
            val merged = (docMap.values + adminMap.values).distinctBy { it.documentId }
            melding.invoke(merged.sortedWith(FamilyDocumentDateComparator()))
        }
    }

    suspend fun deleteDocument(doc: FamilyDocument) {
        e8.b_2.q(firestore.collection("family_documents")
            .document(doc.documentId)
            .delete())
        // Removing the stored file is best-effort; its failure is ignored.
        runCatching {
            e8.b_2.q(storage.getReferenceFromUrl(doc.storageUrl)
                .delete())
        }
    }

    suspend fun uploadAndSave(
        doc: FamilyDocument,
        uri: Uri,
        fileName: String,
        contentType: String
    ): String {
        val ext = oe.g_2.F0(fileName, '.', "bin")
        // Files are grouped under the owner, or under the uploader when no owner is set.
        val effectiveOwner = if (oe.g_2.r0(doc.ownerUserId)) doc.uploadedBy else doc.ownerUserId
        val storagePath = "family_documents/${doc.familyId}/$effectiveOwner/${System.currentTimeMillis()}.$ext"
        val ref = storage.reference.child(storagePath)
        // Each stage is wrapped with its own label ("Storage upload", "Storage download URL",
        // "Firestore document save"), so a thrown error names which step broke.
        val uploadResult = runCatching { e8.b_2.q(ref.putFile(uri)) }
            .getOrElse { throw ErrorMapper.wrap("Storage upload", it) }

        val downloadUrl = runCatching { e8.b_2.q(ref.downloadUrl).toString() }
            .getOrElse { throw ErrorMapper.wrap("Storage download URL", it) }

        val newDocRef = firestore.collection("family_documents").document()
        val saved = doc.copy(
            documentId = newDocRef.id,
            storageUrl = downloadUrl,
            fileName = fileName,
            fileSizeKb = (uploadResult.metadata?.sizeBytes ?: 0L) / 1024L,
            mimeType = contentType
        )
        runCatching { e8.b_2.q(newDocRef.set(saved)) }
            .getOrElse { throw ErrorMapper.wrap("Firestore document save", it) }
        return newDocRef.id
    }
}

/** Upload from the vault's pending file; with no file picked the upload fails. */
suspend fun FamilyDocumentRepository.uploadAndSave(
    doc: FamilyDocument,
    uri: Uri?,
    fileName: String?,
    contentType: String?
): String = uploadAndSave(doc, requireNotNull(uri) { "No file selected." }, fileName.orEmpty(), contentType.orEmpty())
