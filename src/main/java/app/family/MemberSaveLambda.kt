/*
 * Runs one of two save jobs chosen by caseIndex, reusing the same constructor fields for both.
 * Case 0 creates a blood request through FamilySelectViewModel, passing the fields as strings,
 * toggling isLoading and calling extra as a completion callback on success. Any other case adds a
 * member through ChatViewModel, mapping name, role, phone and email to memberId, category, value
 * and subject, attachments to the image list and extra to the audio Uri. Both record a failure
 * message in UI state.
 */
package app.family

import android.net.Uri
import app.errors.ErrorMessages
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.io.Serializable

internal class MemberSaveLambda(
    private val caseIndex: Int,
    private var label: Int,
    private var scope: CoroutineScope?,
    private val viewModel: Any,
    private val familyId: String,
    private val name: String,
    private val role: String,
    private val phone: String,
    private val email: String,
    private val member: Any?,
    private val attachments: Serializable?,
    private val extra: Any?,
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> saveBloodRequest(viewModel as FamilySelectViewModel)
            else -> saveMember(viewModel as ChatViewModel)
        }
    }

    private suspend fun saveBloodRequest(vm: FamilySelectViewModel) {
        val viewModel = vm
        viewModel.uiState.update { it.copy(isLoading = true, error = null) }
        runCatching {
            viewModel.repository.createBloodRequest(
                familyId,
                name,
                role,
                phone,
                email,
                member as String,
                attachments as String,
            )
        }.onSuccess {
            // isLoading is cleared before onComplete runs, so the callback sees the finished
            // state.
            viewModel.uiState.update { it.copy(isLoading = false) }
            @Suppress("UNCHECKED_CAST")
            val onComplete = extra as () -> Unit
            onComplete()
        }.onFailure { e ->
            viewModel.uiState.update { it.copy(isLoading = false, error = ErrorMessages.messageOf(e)) }
        }
    }

    private suspend fun saveMember(vm: ChatViewModel) {
        val viewModel = vm
        // No loading flag is set here, and success changes no UI state; only a failure is written
        // back.
        runCatching {
            viewModel.repository.addMember(
                member = member as Member,
                familyId = familyId,
                memberId = name,
                category = role,
                value = phone,
                subject = email,
                images = attachments as ArrayList<String>,
                audioUri = extra as Uri?,
            )
        }.onFailure { e ->
            viewModel.mutableUiState.update { it.copy(error = ErrorMessages.messageOf(e)) }
        }
    }
}
