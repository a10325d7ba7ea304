package app.family

// The admin screen's view model (the succession, approval and invite-code actions are its).
import app.family.FamilyMembersViewModel as FamilyViewModel
import app.context.application
import app.errors.ErrorMessages
import com.valtetro.app.R
import kotlinx.coroutines.flow.update

internal suspend fun FamilyViewModel.SuccessionCoroutine(action: SuccessionAction) {
  when (action) {
    is SuccessionAction.Initiate -> {
      // Clear the earlier error and message so only the outcome of this request is shown.
      _uiState.update { it.copy(isSuccessionLoading = true, successionStatus = application.getString(R.string.succession_requesting), successionError = null, successionMessage = null) }
      runCatching { repository.initiateSuperAdminSuccession() }
        .onSuccess { scheduledTime ->
          _uiState.update {
            // A positive scheduledTime picks the "requested" text. Zero or a negative value picks
            // the "immediate" text.
            val msg = if (scheduledTime > 0) R.string.succession_requested else R.string.succession_immediate
            it.copy(isSuccessionLoading = false, successionStatus = null, successionMessage = application.getString(msg))
          }
        }
        .onFailure { error ->
          _uiState.update { 
            // Success and failure both clear isSuccessionLoading and the status, so the progress
            // text never outlives the request.
            it.copy(isSuccessionLoading = false, successionStatus = null, successionError = ErrorMessages.userMessage(error)) 
          }
        }
    }
    is SuccessionAction.Cancel -> {
      // Cancel uses the same pattern as Initiate: show a status, then replace it with a message or
      // an error.
      _uiState.update { it.copy(isSuccessionLoading = true, successionStatus = application.getString(R.string.succession_cancelling), successionError = null, successionMessage = null) }
      runCatching { repository.cancelSuperAdminSuccession() }
        .onSuccess {
          _uiState.update {
            it.copy(isSuccessionLoading = false, successionStatus = null, successionMessage = application.getString(R.string.succession_cancelled))
          }
        }
        .onFailure { error ->
          _uiState.update { 
            it.copy(isSuccessionLoading = false, successionStatus = null, successionError = ErrorMessages.userMessage(error)) 
          }
        }
    }
  }
}

/**
 * Moves the member chosen in the structure section under the parents picked for it, as actorUserId
 * (ChatActionDispatcher kind 15, tag 3): the first commit's SuspendTask kind 3 (ui.AdminViewModel being
 * FamilyMembersViewModel), in the shape of its (view model, member, parent ids, actor, continuation, kind) call.
 */
class SuccessionCoroutine(
    val viewModel: FamilyViewModel,
    val member: com.valtetro.app.core.model.Member,
    val parentIds: List<String>,
    val actorUserId: String,
    completion: kotlin.coroutines.Continuation<*>?,
    val tag: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        app.cel.functions.SuspendTask(viewModel, member, ArrayList(parentIds), actorUserId, tag).invoke(scope)
    }
}
