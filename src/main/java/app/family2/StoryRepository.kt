/*
 * Stores and reads family oral-history stories. uploadStory first puts any media file in Firebase
 * Storage, then posts the story through the postStory callable function, and deletes the file
 * again if that call fails. Stories are read as live Firestore snapshot flows filtered by
 * visibility. Reactions, visibility and deletion are written straight to the stories collection.
 */
package app.family2

import android.net.Uri
import app.errors.functionsErrorMessage
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.valtetro.app.core.model.OralHistoryEntry
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope
import app.cel.functions.SuspendTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class StoryRepository(
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    private val storage: FirebaseStorage = FirebaseStorage.getInstance(),
    private val authSource: FirebaseFunctions = FirebaseFunctions.getInstance()
) {
    suspend fun uploadStory(entry: OralHistoryEntry, fileUri: Uri?, extension: String, contentType: String?): String {
        var mediaUrl = ""
        if (fileUri != null) {
            // A leading dot is removed and a blank extension becomes bin, so ".mp3" and "mp3" both
            // give "mp3".
            val cleanExt = extension.trim().trimStart('.').ifBlank { "bin" }
            // The object name joins the author id with the current time in milliseconds under the
            // family's folder, so repeated uploads by one author get distinct names.
            val storageRef = storage.reference
                .child("stories/${entry.familyId}/${entry.displayAuthorId}_${System.currentTimeMillis()}.$cleanExt")
            // Metadata is only attached when a non-blank content type was given
            val metadata = contentType?.takeUnless { it.isBlank() }
                ?.let { StorageMetadata.Builder().setContentType(it).build() }
            try {
                if (metadata != null) {
                    storageRef.putFile(fileUri, metadata).await()
                } else {
                    storageRef.putFile(fileUri).await()
                }
                // Any failure in the upload or the download-URL lookup is rethrown as one
                // user-facing message, with the cause kept.
                mediaUrl = storageRef.downloadUrl.await().toString()
            } catch (e: Exception) {
                throw IllegalStateException("Could not upload media. Please check your connection and try again.", e)
            }
        }
        // mediaUrl stays empty when no file was given. The story is sent to the callable function
        // as a plain map rather than written to Firestore directly.
        val payload = hashMapOf(
            "familyId" to entry.familyId,
            "memberId" to entry.memberId,
            "title" to entry.title,
            "description" to entry.description,
            "content" to entry.content,
            "language" to entry.language,
            "type" to entry.type,
            "mediaUrl" to mediaUrl,
            "visibility" to entry.visibility
        )
        try {
            val result = authSource.getHttpsCallable("postStory").call(payload).await()
            // A missing or non-map result, or a missing or non-string storyId, yields an empty
            // string rather than an error.
            return (result.data as? Map<*, *>)?.get("storyId") as? String ?: ""
        } catch (e: Exception) {
            // Remove the uploaded media so a failed post leaves no orphaned file
            if (mediaUrl.isNotBlank()) {
                // runCatching keeps a failed cleanup from replacing the error that is thrown
                // below.
                runCatching { storage.getReferenceFromUrl(mediaUrl).delete().await() }
            }
            val functionsError = e as? FirebaseFunctionsException
            // Only these codes let functionsErrorMessage build the message from the server error.
            // Every other failure, including exceptions that are not function errors, gets the
            // generic text.
            val message = when (functionsError?.code) {
                FirebaseFunctionsException.Code.INVALID_ARGUMENT,
                FirebaseFunctionsException.Code.NOT_FOUND,
                FirebaseFunctionsException.Code.PERMISSION_DENIED,
                FirebaseFunctionsException.Code.FAILED_PRECONDITION,
                FirebaseFunctionsException.Code.UNAUTHENTICATED ->
                    functionsErrorMessage("Could not save story. Please try again.", functionsError)
                else -> "Could not save story. Please try again."
            }
            throw IllegalStateException(message, e)
        }
    }

    /**
     * The family's stories that [userId] may see, newest first: the shared ones (FAMILY, SHARED) and
     * their own private ones, through the first commit's stories query (SuspendTask kind 17).
     */
    fun observeEntries(familyId: String, userId: String): Flow<List<OralHistoryEntry>> =
        callbackFlow(app.bridge.cast<suspend ProducerScope<List<OralHistoryEntry>>.() -> Unit>(SuspendTask(this, familyId, userId, userId, 17)))

    /** The same, for the stories about one member. */
    fun observeEntry(familyId: String, userId: String, memberId: String): Flow<List<OralHistoryEntry>> =
        observe(familyId, userId, memberId)

    /**
     * A null memberId leaves the query filtered by family only. A given one narrows it to that
     * member's stories.
     */
    private fun observe(familyId: String, userId: String, memberId: String?): Flow<List<OralHistoryEntry>> = callbackFlow {
        var query = firestore.collection("stories").whereEqualTo("familyId", familyId)
        if (memberId != null) query = query.whereEqualTo("memberId", memberId)
        // Visibility and ordering are applied on the client. A PRIVATE story passes only for its
        // author, and the remaining stories are sorted newest first by createdAt.
        val registration = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                // A listener error ends the flow with that error, so collectors receive it as an
                // exception.
                close(error)
                return@addSnapshotListener
            }
            if (snapshot != null) {
                trySend(
                    snapshot.toObjects(OralHistoryEntry::class.java)
                        .filter { it.visibility != "PRIVATE" || it.displayAuthorId == userId }
                        .sortedByDescending { it.createdAt }
                )
            }
        }
        // When collection stops or is cancelled, the snapshot listener is removed.
        awaitClose { registration.remove() }
    }

    suspend fun setReaction(entryId: String, uid: String, reaction: String?) {
        // A null reaction deletes the user's key from the reactions map instead of storing null.
        // The dotted path changes only that one entry.
        firestore.collection("stories").document(entryId)
            .update("reactions.$uid", reaction ?: FieldValue.delete()).await()
    }

    /** [setReaction] of a reaction given (a story reaction, SuspendTask kind 9). */
    suspend fun updateReaction(entryId: String, uid: String, reaction: String) = setReaction(entryId, uid, reaction)

    /** Sets who may see the story (a StoryVisibility name). */
    suspend fun setVisibility(entryId: String, visibility: String) {
        // Firestore's update fails if the story document does not exist.
        firestore.collection("stories").document(entryId).update("visibility", visibility).await()
    }

    /** [deleteStory] under the name a story's delete (AppTaskContinuation 14) calls it. */
    suspend fun deleteEntry(entry: OralHistoryEntry) = deleteStory(entry)

    suspend fun deleteStory(entry: OralHistoryEntry) {
        // The document is deleted before its media, so a failed file delete can leave an unused
        // file but never a story pointing at a missing one. Errors from the file delete are
        // ignored.
        firestore.collection("stories").document(entry.entryId).delete().await()
        entry.displayMediaUrl.takeIf { it.isNotBlank() }?.let {
            runCatching { storage.getReferenceFromUrl(it).delete().await() }
        }
    }

}
