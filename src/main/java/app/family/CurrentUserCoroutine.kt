/*
 * Runs one of two auth tasks chosen by variant: kind 0 follows the repository's current-user flow
 * into a FamilyTreeSyncer, and any other kind loads the signed-in user once.
 */
package app.family

import app.family2.getCurrentUid
import kotlinx.coroutines.CoroutineScope

class CurrentUserCoroutine(
    private val variant: Int,
    private val receiver: CoroutineScope,
    private val viewModel: AuthViewModel,
) {

    suspend fun run() {
        if (variant == 0) {
            viewModel.repository.currentUserFlow.collect(FamilyTreeSyncer(0, viewModel, receiver))
        } else {
            val uid = viewModel.repository.getCurrentUid() ?: return
            // A failed fetch is swallowed and leaves authState unchanged; a suspended user is
            // signed out instead of stored.
            runCatching {
                viewModel.repository.getUser(uid)
            }.onSuccess { user ->
                if (user != null && user.suspended) {
                    viewModel.signOut()
                    return@onSuccess
                }
                viewModel.authState.value = viewModel.authState.value.copy(user = user)
            }
        }
    }
}
