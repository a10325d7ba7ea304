package mapping

import com.google.firebase.firestore.QuerySnapshot
import com.valtetro.app.data.model.FamilyDocument

/** Turns a family_documents query result into the app's documents, each keyed by its Firestore id. */
object QuerySnapshotMapper {
    fun toDocuments(snapshot: QuerySnapshot?): List<FamilyDocument> =
        snapshot?.documents.orEmpty().mapNotNull { doc ->
            doc.toObject(FamilyDocument::class.java)?.copy(documentId = doc.id)
        }
}
