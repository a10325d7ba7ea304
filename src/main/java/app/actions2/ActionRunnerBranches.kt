package app.actions2
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.audit.AuditLogger
import cloud.CloudFunctions
import app.collections.CollectionUtils
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.core.model.StoryVisibility
import com.valtetro.app.data.model.AuditAction
import com.valtetro.app.data.model.FamilyDocument
import app.family.CreateStoryCoroutine
import app.family.DocumentViewModel
import app.family.OralHistoryUiState
import app.family.StoryPostViewModel
import app.family.UploadDocumentAction
import kotlinx.coroutines.launch
import app.navigation.ResultForwarder
import app.ui.screens.EmailResendFailureListener
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.State as ValueState
import app.ui2.StateUpdateLambda
import app.context.AppContextHolder
import java.io.File

/**
 * ActionRunner's kinds 1 (the in-screen back stack pop) and 5 (story recording), split off when its
 * document vault kinds (2 and 3) joined the build; kind 4 (the verification mail resend) and the story
 * posting (kind 6, the former default) have joined it since.
 */
class ActionRunnerBranches(
    val viewModel: Any?,
    val user: Any?,
    val document: Any?,
    val context: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val backStack = this.viewModel as MutableValueState<Any?>
                val currentPage = this.user as MutableValueState<Any?>
                val isEditing = this.document as MutableValueState<Any?>
                val pendingEntryId = this.context as MutableValueState<Any?>
                val item = backStack.value as List<*>
                // Falls back to "home" when the peeked value is null.
                currentPage.value = CollectionUtils.peek(item) as String? ?: "home"
                val nextList = CollectionUtils.pop(backStack.value as List<*>)
                backStack.value = nextList
                isEditing.value = false
                pendingEntryId.value = ""
            }
            // Kind 4 (the verification mail resend) is in ActionRunner.kt.
            5 -> {
                val viewModel = this.viewModel as StoryPostViewModel
                val context = this.user as Context
                val forwarder = this.document as ResultForwarder
                val state = (this.context as MutableValueState<*>).value as OralHistoryUiState
                if (state.isRecording) {
                    // stop may fail, but release and clearing still run, so the recorder is never
                    // left referenced.
                    runCatching { viewModel.recorder?.stop() }
                    viewModel.recorder?.release()
                    viewModel.recorder = null
                    viewModel.limitsState.storeValue(null, viewModel.limitsState.value.copy(isRecording = false, showUploadForm = true))
                } else if (AppContextHolder.checkPermission(context, "android.permission.RECORD_AUDIO") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    // The timestamp gives each recording its own cache file.
                    val path = File(context.cacheDir, "familyapp_story_${System.currentTimeMillis()}.m4a").absolutePath
                    viewModel.startRecording(path)
                } else {
                    // Without the permission the request is forwarded and recording does not start
                    // here.
                    forwarder.deliverResult(android.Manifest.permission.RECORD_AUDIO)
                }
            }
            // Kinds 2-4 and 6 (posting a story) are in ActionRunner.kt.
            else -> return ActionRunner(viewModel, user, document, context, kind)()
        }
        return Unit
    }
}
