/*
 * Uploads a member's profile photo and saves a copy of the member with the returned URL through an
 * audit-logged change. Saving, success or the error is reported through the profile view model's
 * state.
 */
package app.family

import android.net.Uri
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.update
import app.errors.messageFor

suspend fun ProfilePhotoUpload(viewModel: MemberProfileViewModel, member: Member, photoUri: Uri, fileName: String) {
    viewModel.uiState.update { it.copy(isSaving = true, error = null, success = null) }
    // If either the upload or the log call throws, onFailure clears isSaving and shows the error
    // message.
    runCatching {
        val downloadUrl = viewModel.repository.uploadProfilePhoto(member.familyId, member.memberId, photoUri)
        val updatedMember = member.copy(photoUrl = downloadUrl)
        // fileName is passed in the changedBy position of the audit entry.
        viewModel.repository.logMemberChange(updatedMember, fileName)
    }.onSuccess { viewModel.uiState.update { it.copy(isSaving = false, error = null, success = "Profile photo updated.") } }
        .onFailure { exception -> viewModel.uiState.update { it.copy(isSaving = false, error = exception.messageFor()) } }
}
