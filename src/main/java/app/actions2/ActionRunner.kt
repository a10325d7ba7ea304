/*
 * Carries out one UI action, chosen by an integer kind, from four untyped captured values that
 * each branch casts to the types it needs. Branches work only through shared Compose state cells
 * or a view model's state holder, reading a snapshot and writing back copies with an error or a
 * flag changed. Slow work is not done inline. It goes to a coroutine on the view model's scope
 * (UploadDocumentAction, CreateStoryCoroutine) or to listeners on a cloud callable task. The
 * activity launch is wrapped in runCatching, but a mismatch between kind and captured types fails
 * with a ClassCastException when invoked.
 */
package app.actions2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.audit.AuditLogger
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.AuditAction
import com.valtetro.app.data.model.FamilyDocument
import app.family.DocumentViewModel
import app.family.CreateStoryCoroutine
import app.family.StoryPostViewModel
import app.family.OralHistoryUiState
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.core.model.StoryVisibility
import app.family.UploadDocumentAction
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.State as ValueState
import app.context.AppContextHolder
import app.ui.screens.isAdmin
import cloud.CloudFunctions
import cloud.getCallable
import app.ui2.StateUpdateLambda
import app.ui.screens.EmailResendFailureListener
import app.collections.CollectionUtils
import androidx.activity.result.ActivityResultLauncher
import java.io.File

// Runs one of several UI actions, picked by [kind], on the four captured values: 1 pops an in-screen
// back stack, 2 uploads the vault's picked file, 3 opens a document, 4 resends the verification mail,
// 5 starts or stops the story form's recording; any other kind (6) posts the story form.
class ActionRunner(
    val viewModel: Any?,
    val user: Any?,
    val document: Any?,
    val context: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Maps documentId into the document slot and fixes kind 6, so invoke takes the else branch,
     * the story-post path.
     */
    constructor(
        viewModel: StoryPostViewModel,
        user: AppUser,
        documentId: String?,
        text: String,
        context: Context,
    ) : this(viewModel, user, documentId, context, 6)


    /**
     * Every branch, including early exits, returns Unit, so callers can treat this as a plain ()
     * -> Unit click handler.
     */
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                // For kind 1 the slots hold, in order, the back stack, the current page, the
                // editing flag and the pending entry id.
                val backStack = this.viewModel as MutableValueState<Any?>
                val currentPage = this.user as MutableValueState<Any?>
                val isEditing = this.document as MutableValueState<Any?>
                val pendingEntryId = this.context as MutableValueState<Any?>
                val item = backStack.value as List<*>
                // Peek must come before pop, so the entry about to be removed becomes the current
                // page. An empty result falls back to "home".
                currentPage.value = CollectionUtils.peek(item) as String? ?: "home"
                val nextList = CollectionUtils.pop(backStack.value as List<*>)
                backStack.value = nextList
                // Leaving a page also ends editing mode and clears the pending entry id to an
                // empty string, not null.
                isEditing.value = false
                pendingEntryId.value = ""
            }
            2 -> {
                val viewModel = this.viewModel as DocumentViewModel
                val currentUser = this.user as AppUser
                val context = this.document as Context
                val selectedTab = this.context as ValueState<*>
                val appContext = context.applicationContext
                // Tab index 1 means a family upload. Any other tab value uploads privately.
                val isFamilyUpload = (selectedTab.value as Number).toInt() == 1
                val state = viewModel.uiState.value
                // With no picked file the action does nothing and sets no error.
                val uri = state.pendingFileUri ?: return Unit
                val fileName = state.pendingFileName
                val mimeType = state.pendingMimeType
                // The admin check runs before the network check, so a non-admin offline sees the
                // admin error. Both errors are written as copies of the snapshot read above.
                if (isFamilyUpload && !currentUser.isAdmin) {
                    viewModel.uiState.storeValue(null, state.copy(error = "Only family admins can add family documents."))
                } else {
                    val isPrivateUpload = !isFamilyUpload
                    if (!AppContextHolder.isNetworkAvailable(appContext)) {
                        viewModel.uiState.storeValue(null, state.copy(error = AppContextHolder.networkErrorMessage()))
                    } else {
                        // Marking isUploading before launching lets the UI show progress at once.
                        // The coroutine still receives the snapshot read before this flag was set.
                        viewModel.uiState.storeValue(null, state.copy(isUploading = true))
                        viewModel.viewModelScope.launch(
                            block = UploadDocumentAction(viewModel, currentUser, state, isPrivateUpload, isFamilyUpload, uri, fileName, mimeType, appContext, null)
                        )
                    }
                }
            }
            3 -> {
                val currentUser = this.viewModel as AppUser
                val doc = this.user as FamilyDocument
                val selectedDoc = this.document as MutableValueState<Any?>
                val context = this.context as Context
                // The selection is cleared first, so the document dialog closes even if no app can
                // open the link.
                selectedDoc.value = null
                // Failures from a malformed URL or a missing viewer are swallowed here, and
                // execution continues to the audit log.
                runCatching {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(doc.storageUrl))
                    context.startActivity(intent)
                }
                // The access is logged whether or not the viewer actually started.
                AuditLogger.log(currentUser, AuditAction.ACCESSED_PRIVATE_DOCS, doc.documentId, doc.title)
            }
            4 -> {
                val auth = this.viewModel as CloudFunctions
                val verifyAlreadySent = this.user as MutableValueState<Any?>
                val isSending = this.document as MutableValueState<Any?>
                val error = this.context as MutableValueState<Any?>
                // The "already sent" flag is raised before the call is made, and isSending is set
                // to null rather than true or false.
                verifyAlreadySent.value = true
                isSending.value = null
                val task = auth.getCallable("sendVerificationEmail").call()
                // The success handler and the failure listener get the same three cells, so either
                // outcome settles the same UI state.
                val onSent = StateUpdateLambda(verifyAlreadySent as MutableValueState<Any>, error as MutableValueState<Any>, isSending as MutableValueState<Any>, 1)
                task.addOnSuccessListener { onSent.invoke(it) }
                    .addOnFailureListener(EmailResendFailureListener(verifyAlreadySent, error, isSending))
            }
            5 -> {
                val viewModel = this.viewModel as StoryPostViewModel
                val context = this.user as Context
                val forwarder = this.document as ActivityResultLauncher<Any?>
                val state = (this.context as MutableValueState<*>).value as OralHistoryUiState
                // The same button toggles recording. If recording is active, it stops and shows
                // the upload form; otherwise it starts a recording or asks for permission.
                if (state.isRecording) {
                    // A failing stop is ignored, so the recorder is still released and dropped and
                    // the form still appears.
                    runCatching { viewModel.recorder?.stop() }
                    viewModel.recorder?.release()
                    viewModel.recorder = null
                    viewModel.limitsState.storeValue(null, viewModel.limitsState.value.copy(isRecording = false, showUploadForm = true))
                } else if (AppContextHolder.checkPermission(context, "android.permission.RECORD_AUDIO") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    // Timestamped names give each take its own cache file, for example
                    // familyapp_story_1700000000000.m4a.
                    val path = File(context.cacheDir, "familyapp_story_${System.currentTimeMillis()}.m4a").absolutePath
                    viewModel.startRecording(path)
                } else {
                    // Without the microphone permission this only requests it; no recording is
                    // started in this call.
                    forwarder.launch(android.Manifest.permission.RECORD_AUDIO)
                }
            }
            else -> {
                // Kind 6 and any other unlisted kind land here and post the story form.
                val viewModel = this.viewModel as StoryPostViewModel
                val user = this.user as AppUser
                val currentMemberId = this.document as String?
                val context = this.context as Context
                // An explicitly passed member id wins; otherwise the story is filed under the
                // user's own member id.
                val rawMemberId = currentMemberId ?: user.memberId
                val appContext: Context? = context.applicationContext
                val state = viewModel.limitsState.value
                val trimmedTitle = state.newTitle.trim().toString()
                val storyType = state.selectedType
                val recordingUri = when (storyType) {
                    StoryType.AUDIO -> state.recordingPath?.let { Uri.parse("file://$it") }
                    StoryType.PHOTO -> state.photoUri
                    StoryType.TEXT -> null
                }
                // Checks run in order and the first match wins, so a blank title is reported even
                // when the audio is also missing.
                val validationError = when {
                    trimmedTitle.isBlank() -> "Please enter a title."
                    storyType == StoryType.TEXT && state.storyText.isBlank() -> "Please write your story."
                    storyType == StoryType.AUDIO && recordingUri == null -> "Please record audio before saving."
                    storyType == StoryType.PHOTO && recordingUri == null -> "Please choose a photo before saving."
                    else -> null
                }
                // Validation errors take precedence over the network check. The network check is
                // skipped when no application context is available.
                if (validationError != null) {
                    viewModel.limitsState.storeValue(null, state.copy(error = validationError))
                } else if (appContext != null && !AppContextHolder.isNetworkAvailable(appContext)) {
                    viewModel.limitsState.storeValue(null, state.copy(error = AppContextHolder.networkErrorMessage()))
                } else {
                    val isAdmin = user.isAdmin
                    // Admins always post to FAMILY, whatever shareWithFamily says. Others get
                    // SHARED only when they opted in, otherwise PRIVATE.
                    val visibility = when {
                        isAdmin -> StoryVisibility.FAMILY
                        state.shareWithFamily -> StoryVisibility.SHARED
                        else -> StoryVisibility.PRIVATE
                    }
                    // Text stories carry no MIME type, but they still get the "txt" extension
                    // below.
                    val photoMimeType = when (storyType) {
                        StoryType.AUDIO -> "audio/mp4"
                        StoryType.PHOTO -> "image/jpeg"
                        StoryType.TEXT -> null
                    }
                    val defaultExtension = when (storyType) {
                        StoryType.AUDIO -> "m4a"
                        StoryType.PHOTO -> "jpg"
                        StoryType.TEXT -> "txt"
                    }
                    // The coroutine receives the validated snapshot and the values derived from
                    // it, not live state.
                    viewModel.viewModelScope.launch(
                        block = CreateStoryCoroutine(viewModel, user, rawMemberId, state, storyType, visibility, trimmedTitle, isAdmin, recordingUri, defaultExtension, photoMimeType, null)
                    )
                }
            }
        }
        return Unit
    }
}
