/*
 * Uploads a chosen photo for a member. It takes the pending file name, caption and type from the
 * given memorial state, and uses the caller's memoryText, title and position as uploader name,
 * media kind and position.
 */
package app.family

import android.net.Uri
import com.valtetro.app.core.model.Member
import app.errors.userMessage
import kotlinx.coroutines.flow.update

suspend fun PhotoViewModel.uploadMemberPhoto(
    member: Member,
    uri: Uri,
    state: MemorialDetailUiState,
    memoryText: String,
    title: String,
    position: Int
) {
    // Marks the upload as running and clears old messages. Success resets the upload form fields,
    // while failure only clears the flag and sets the error.
    mutableState.update { it.copy(isUploading = true, error = null, success = null) }
    repository.uploadMedia(
        familyId = familyId,
        memberId = member.memberId,
        uri = uri,
        originalFileName = state.pendingFileName,
        caption = state.uploadCaption,
        mediaType = state.uploadType,
        uploaderName = memoryText,
        mediaKind = title,
        position = position
        ).onSuccess {
        mutableState.update {
            it.copy(
                isUploading = false,
                showUploadForm = false,
                uploadCaption = "",
                pendingUri = null,
                pendingFileName = "",
                success = "Uploaded successfully."
            )
        }
    }.onFailure { error ->
        mutableState.update { it.copy(isUploading = false, error = error.userMessage()) }
    }
}
