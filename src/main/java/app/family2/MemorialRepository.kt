/*
 * Stores memorial tributes and media in Firestore, and media files in Firebase Storage, and
 * exposes both collections as live flows. Each write returns a Result, so any failure from
 * Firebase comes back to the caller as a value rather than being thrown. An upload puts the file
 * into Storage before it writes the Firestore record, which keeps both the file's path and a
 * download URL tagged with "&v=". deleteMedia uses that path, or else that URL without its tag, to
 * find the file. The two flows come from listen, which hands a callbackFlow producer to
 * MemorialLoader with case 0 for media and 1 for tributes.
 */
package app.family2

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.valtetro.app.data.model.MemorialMedia
import com.valtetro.app.data.model.MemorialTribute
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

internal class MemorialRepository {
    /**
     * Not private, unlike storage; listen passes this repository itself into MemorialLoader.
     */
    val firestore = FirebaseFirestore.getInstance()
    private val storage = FirebaseStorage.getInstance()

    // JVM names: the ones the compiled resume points (SyncAContinuation, ...) call; Result mangles them.
    /** A new tribute's save under the name SuspendTask kind 7 calls. */
    suspend fun addTribute(tribute: MemorialTribute): Result<Unit> = saveTribute(tribute)

    /**
     * Every other field of the tribute is written as given, and any tributeId it already has is
     * replaced, so saving the same tribute twice creates two documents.
     */
    @JvmName("syncBothWays")
    suspend fun saveTribute(tribute: MemorialTribute): Result<Unit> = runCatching {
        // The ID is allocated before the write so the stored tributeId equals the document ID.
        // createdAt always comes from the device clock.
        val ref = firestore.collection(MEMORIAL_TRIBUTES_COLLECTION).document()
        ref.set(tribute.copy(tributeId = ref.id, createdAt = System.currentTimeMillis())).await()
        Unit
    }

    @JvmName("mediaSync")
    suspend fun deleteMedia(media: MemorialMedia): Result<Unit> {
        // storagePath takes priority over the URL; the URL is used only when the path is blank,
        // and nothing in Storage is touched when both are blank.
        val path = media.storagePath
        val storageUrl = media.storageUrl
        try {
            if (!path.isBlank()) {
                storage.reference.child(path).delete().await()
            } else if (!storageUrl.isBlank()) {
                // Strips the "&v=" tag that uploadMedia appends, e.g. "…&token=t&v=123" becomes
                // "…&token=t", before the URL is resolved to a reference.
                storage.getReferenceFromUrl(storageUrl.substringBefore("&v=")).delete().await()
            }
        } catch (ignored: Throwable) {
            // Storage deletion failures are ignored; the Firestore record is removed regardless.
        }
        // Only a failure of the Firestore delete reaches the returned Result.
        return runCatching {
            firestore.collection(MEMORIAL_MEDIA_COLLECTION).document(media.mediaId).delete().await()
            Unit
        }
    }

    @JvmName("syncChatsFromFirestore")
    suspend fun deleteTribute(memorialId: String): Result<Unit> = runCatching {
        firestore.collection(MEMORIAL_TRIBUTES_COLLECTION).document(memorialId).delete().await()
        Unit
    }

    @JvmName("syncChatsToFirestore")
    suspend fun toggleReaction(
        memorialId: String,
        emojiKey: String,
        memberId: String,
        memberName: String
    ): Result<Unit> = runCatching {
        // Rejected before any read, so a blank member never reaches the reaction arrays.
        if (memberId.isBlank()) throw IllegalArgumentException("Missing user.")
        // Each emoji key has its own array field of member IDs; any other key fails the call.
        val field = when (emojiKey) {
            "heart" -> "reactionsHeart"
            "pray" -> "reactionsPray"
            "cry" -> "reactionsCry"
            else -> throw IllegalArgumentException("Unknown emoji key")
        }
        val ref = firestore.collection(MEMORIAL_TRIBUTES_COLLECTION).document(memorialId)
        // The current array decides the direction. For example, with reactionsHeart = ["u1"],
        // toggling "heart" for u1 removes it and leaves [], and a second toggle adds it back.
        val based = ref.get().await()
        // A missing field, or one that is not a list, counts as having no reactors.
        val reactors = based.get(FieldPath.of(field)) as? List<*> ?: emptyList<Any>()
        if (memberId in reactors) {
            ref.update(field, FieldValue.arrayRemove(memberId)).await()
        } else {
            // Adding a reaction also overwrites the document's top-level memberName with this
            // reactor's name, but removing one leaves that name as it is. update fails if the
            // tribute document does not exist.
            ref.update(mapOf(field to FieldValue.arrayUnion(memberId), "memberName" to memberName)).await()
        }
        Unit
    }

    @JvmName("uploadMedia")
    suspend fun uploadMedia(
        familyId: String,
        memberId: String,
        uri: Uri,
        originalFileName: String,
        caption: String,
        uploaderName: String,
        mediaType: String,
        mediaKind: String,
        position: Int
    ): Result<String> = runCatching {
        // The ID is allocated first so it prefixes the file name, e.g. "my photo (1).jpg" becomes
        // memorial_media/f1/m1/abc123_my_photo__1_.jpg.
        val ref = firestore.collection(MEMORIAL_MEDIA_COLLECTION).document()
        // Blank names fall back to a default name; the 80-character cut comes after the
        // replacement, so the length of the stored name is bounded.
        val safeName = originalFileName.ifBlank { "memorial.jpg" }
            .replace(Regex("[^A-Za-z0-9._-]"), "_")
            .take(80)
        val storagePath = "$MEMORIAL_MEDIA_COLLECTION/$familyId/$memberId/${ref.id}_$safeName"
        val storageRef = storage.reference.child(storagePath)
        // The file has to be uploaded before its download URL can be requested.
        storageRef.putFile(uri).await()
        val url = storageRef.downloadUrl.await().toString()
        val createdAt = System.currentTimeMillis()
        // storageUrl and createdAt share one timestamp, e.g. createdAt 123 gives a URL ending
        // "&v=123".
        ref.set(
            MemorialMedia(
                mediaId = ref.id,
                // The family and member the media list (mediaFlow) filters on; the uploader is the
                // signed-in user.
                familyId = familyId,
                memberId = memberId,
                uploadedBy = FirebaseAuth.getInstance().currentUser?.uid.orEmpty(),
                uploadedByName = uploaderName,
                storageUrl = "$url&v=$createdAt",
                storagePath = storagePath,
                caption = caption.trim(),
                type = mediaType,
                mediaKind = mediaKind,
                sortOrder = position,
                createdAt = createdAt
            )
        ).await()
        // The caller receives the new media document's ID, which is also the prefix of the stored
        // file name.
        ref.id
    }

    // The memorial page's media and tributes, live: MemorialLoader's producers (case 0 and 1).
    fun mediaFlow(familyId: String, memberId: String): Flow<List<MemorialMedia>> = listen(0, familyId, memberId)

    fun tributesFlow(familyId: String, memberId: String): Flow<List<MemorialTribute>> = listen(1, familyId, memberId)

    @Suppress("UNCHECKED_CAST")
    private fun <T> listen(caseIndex: Int, familyId: String, memberId: String): Flow<T> = callbackFlow<Any?> {
        val producer: ProducerScope<Any?> = this
        with(MemorialLoader(caseIndex, this@MemorialRepository, familyId, memberId)) { producer.load() }
    } as Flow<T>

    private companion object {
        const val MEMORIAL_TRIBUTES_COLLECTION = "memorial_tributes"
        const val MEMORIAL_MEDIA_COLLECTION = "memorial_media"
    }
}
