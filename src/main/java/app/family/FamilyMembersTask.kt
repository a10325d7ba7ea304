package app.family

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The super-admin succession as the block the admin tools launch (ChatActionDispatcher kinds 14, 16,
 * 17): tag 0 asks to take over from the super admin, 1 withdraws the pending request; then no
 * continuation.
 */
class FamilyMembersTask(
    val viewModel: FamilyMembersViewModel,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.SuccessionCoroutine(if (tag == 0) SuccessionAction.Initiate else SuccessionAction.Cancel)
}
