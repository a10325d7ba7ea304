package app.family

import android.content.Context
import android.net.Uri
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyDocument
import app.errors.ErrorMessages
import app.context.AppContextHolder
import app.family2.uploadAndSave
import kotlin.coroutines.cancellation.CancellationException

/**
 * Uploads the selected file together with its document record and reports
 * the outcome in the uploader's UI state.
 */
class UploadDocumentAction(
    val uploader: DocumentUploader,
    val user: AppUser,
    val uiState: DocumentVaultUiState,
    val allowDownload: Boolean,
    val shareToTimeline: Boolean,
    val fileUri: Uri?,
    val fileName: String?,
    val mimeType: String?,
    val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the vault's upload click (ActionRunner kind 2) launches it: the picked file's uri, name and type, then no continuation. */
    constructor(
        uploader: DocumentUploader, user: AppUser, uiState: DocumentVaultUiState, allowDownload: Boolean, shareToTimeline: Boolean,
        fileUri: Uri?, fileName: String?, mimeType: String?, context: Context, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(uploader, user, uiState, allowDownload, shareToTimeline, fileUri, fileName, mimeType, context)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val state = uploader.state
        val repository = uploader.repository
        // runCatching catches every Throwable, including cancellation, which onFailure rethrows;
        // any other failure in building or uploading ends in onFailure.
        runCatching {
            // Visibility and isPrivate both come from shareToTimeline, so they always agree:
            // shared gives FAMILY_VISIBLE and false, otherwise PRIVATE and true.
            val document = FamilyDocument(
                familyId = user.familyId,
                title = uiState.title,
                description = uiState.description,
                category = uiState.type.name,
                ownerId = user.userId,
                ownerName = user.fullName,
                isDeleted = false,
                allowDownload = allowDownload,
                uploadedBy = user.userId,
                visibility = if (shareToTimeline) {
                    "FAMILY_VISIBLE"
                } else {
                    "PRIVATE"
                },
                isPrivate = !shareToTimeline,
            )
            repository.uploadAndSave(document, fileUri, fileName, mimeType)
        }.onSuccess {
            // Both outcomes clear isUploading, so the upload indicator stops whichever way the
            // upload ends.
            state.value = state.value.copy(
                isUploading = false,
                success = "Document uploaded successfully.",
            )
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            val message = if (!AppContextHolder.isOnline(context)) {
                // Connectivity is checked after the failure. When offline, the offline text is
                // shown instead of the exception's message.
                AppContextHolder.offlineMessage()
            } else {
                ErrorMessages.fromException(error)
            }
            state.value = state.value.copy(isUploading = false, error = message)
        }
    }
}
