/*
 * Posts a new oral-history story. The suspend extension marks the view model's UI state as saving,
 * builds an entry from the user and the form, and uploads it with any media. It then clears and
 * hides the form, or shows an error. The plain function below wraps that call in a suspend block
 * for a launcher to run later.
 */
package app.family

import android.net.Uri
import app.errors.ErrorMessages
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.core.model.StoryVisibility

internal suspend fun StoryPostViewModel.CreateStoryCoroutine(
  user: AppUser,
  title: String?,
  formState: OralHistoryUiState,
  storyType: StoryType,
  visibility: StoryVisibility,
  date: String?,
  allowComments: Boolean,
  mediaUri: Uri?,
  mediaName: String?,
  mediaMimeType: String?
) {
  // Clearing saveError here stops an old failure message from showing while a retry is in
  // progress.
  _uiState.value = _uiState.value.copy(isSaving = true, saveError = null)
  // Any exception from building the entry or from the upload ends up in onFailure instead of
  // escaping to the caller.
  runCatching {
    // A null title is stored as "". TEXT stories take the trimmed story text as content, and every
    // other type reuses the trimmed description.
    val entry = OralHistoryEntry(
      familyId = user.familyId,
      title = title ?: "",
      authorUserId = user.userId,
      recordedBy = user.userId,
      authorName = user.fullName,
      description = formState.newDescription.trim(),
      content = if (storyType == StoryType.TEXT) formState.storyText.trim() else formState.newDescription.trim(),
      type = storyType.name,
      visibility = visibility.name,
      reactions = emptyMap(),
      language = formState.newLanguage
    )
    // A null media name is passed on as "".
    repository.uploadStory(entry, mediaUri, mediaName.orEmpty(), mediaMimeType)
  }.onSuccess {
    // The saving flag and the form fields are reset only after the upload succeeds. On failure,
    // what the user typed is kept.
    _uiState.value = _uiState.value.copy(
      isSaving = false,
      showUploadForm = false,
      newTitle = "",
      newDescription = "",
      storyText = "",
      recordingPath = null,
      photoUri = null,
      saveError = null
    )
    // Limits are refreshed only after a successful post.
    refreshLimits(user.userId, user.familyId, user.role)
  }.onFailure { error ->
    _uiState.value = _uiState.value.copy(isSaving = false, saveError = ErrorMessages.userMessage(error))
  }
}

/**
 * The story post as ActionRunner (kind 6) launches it: a suspend block built from (view model, user,
 * member id, form, type, visibility, title, admin, media, extension, MIME type, completion), running
 * [CreateStoryCoroutine] with the title; the member id and the admin flag are not stored.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CreateStoryCoroutine(
  viewModel: StoryPostViewModel,
  user: AppUser,
  memberId: String?,
  formState: OralHistoryUiState,
  storyType: StoryType,
  visibility: StoryVisibility,
  title: String,
  isAdmin: Boolean,
  mediaUri: Uri?,
  extension: String,
  mimeType: String?,
  completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
  viewModel.CreateStoryCoroutine(user, title, formState, storyType, visibility, null, true, mediaUri, extension, mimeType)
}
