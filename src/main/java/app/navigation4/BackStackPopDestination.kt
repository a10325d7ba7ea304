/*
 * Shows one of five navigation destinations, chosen by kind, and adapts the generic four-argument
 * function call into Compose content. The Any-typed invoke casts the composer and passes a block
 * to app.bridge.composable. That block casts the scope and entry and calls the typed invoke. Kinds
 * 0 to 3 show event, announcement, terms or privacy screens whose back action pops the back stack.
 * Every other kind shows the welcome screen with three NavAction handlers.
 */
package app.navigation4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.heritage.FamilyScreens
import app.navigation2.NavAction
import app.ui.screens.AnnouncementDetail
import app.ui.screens.eventDetailScreen
import app.ui.screens.privacyScreen
import app.ui.screens.showTermsScreen

// Destination content; kind selects which screen is shown.
class BackStackPopDestination(
    val navController: NavController,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The route content as NavHost and the lambda factory call it: (scope, entry, composer, changed),
     * the composer the runtime's or b1.k0_2 (which is one).
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? =
        app.bridge.composable(composer as androidx.compose.runtime.Composer) {
            // These casts throw ClassCastException if NavHost passes a scope or entry of any other
            // type.
            invoke(scope as AnimatedContentScope, entry as NavBackStackEntry)
        }

    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any kind outside 0 to 3, negative ones included, falls to the welcome branch.
        when (kind) {
            0 -> {
                // If the entry has no arguments or no eventId, null is passed to decodeUri.
                val eventId = decodeUri(entry.arguments?.getString("eventId"))
                // Keyed on navController, so the pop lambda is rebuilt only when a different
                // controller arrives.
                val onBack = remember<() -> Unit>(navController) { { navController.popBackStack() } }
                eventDetailScreen(eventId, onBack, null)
            }

            1 -> {
                val announcementId = decodeUri(entry.arguments?.getString("announcementId"))
                val onBack = remember<() -> Unit>(navController) { { navController.popBackStack() } }
                AnnouncementDetail(announcementId, onBack, null)
            }

            2 -> {
                val onBack = remember<() -> Unit>(navController) { { navController.popBackStack() } }
                showTermsScreen(onBack)
            }

            3 -> {
                val onBack = remember<() -> Unit>(navController) { { navController.popBackStack() } }
                privacyScreen(onBack)
            }

            else -> {
                // Each handler is remembered separately under the same key, with codes 12, 13 and
                // 14 telling the three NavAction instances apart.
                val onSignIn = remember(navController) { NavAction(navController, 12) }
                val onCreateAccount = remember(navController) { NavAction(navController, 13) }
                val onStaySignedOut = remember(navController) { NavAction(navController, 14) }
                FamilyScreens.WelcomeScreen(onSignIn, onCreateAccount, onStaySignedOut)
            }
        }
    }
}
