package app.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bridge.composable
import app.family.AdminUiState
import app.family.FamilyMembersViewModel
import com.valtetro.app.core.model.AppUser

/**
 * The admin panel's tab page (SuccessionPanelContent's 'admin-tabs' AnimatedContent), of (scope, tab, composer,
 * changed): the tab's cards through [MemberTabContent]. Chosen here: [onTabSelected] is the member tools' Done
 * (back to the overview), [onSuccessionChanged] and [onDismiss] the messages' OK and Dismiss.
 */
class AdminTabsContent(
    private val context: Context,
    private val viewModel: FamilyMembersViewModel,
    private val currentUser: AppUser,
    private val onTabSelected: () -> Unit,
    private val onSuccessionChanged: () -> Unit,
    private val onDismiss: () -> Unit,
    private val userState: State<*>,
    private val pagerState: androidx.compose.runtime.MutableIntState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, tab: Any?, composer: Any?, changed: Any?): Any? {
        composable(composer as b1.k0_2) {
            val contents = remember(viewModel, currentUser) {
                MemberTabContent(context, viewModel, currentUser, onDismiss, onSuccessionChanged, onTabSelected, userState as State<AdminUiState>, mutableStateOf(false))
            }
            with(contents) { (scope as AnimatedContentScope).render(tab as Int) }
        }
        return Unit
    }
}
