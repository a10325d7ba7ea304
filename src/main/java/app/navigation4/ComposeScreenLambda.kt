/*
 * Builds the screens for two navigation destinations from a title, a navigation controller and an
 * auth state holder. Kind 0 renders FamilyScreens.PlaceholderHome with a back callback and three
 * navigation callbacks, and kind 1 renders AccountDetailScreen with a back callback only. The back
 * callback in both is a PopBackStackAction, which calls c() on the controller; the other three
 * come from l5.l_2 with the numbers 8, 9 and 10. The user is read from stateHolder on every
 * invoke, so the current AuthUiState is shown.
 */
package app.navigation4

import app.family.AuthUiState
import app.ui.screens.FeedbackScreen as AccountDetailScreen
import app.heritage.FamilyScreens
import com.valtetro.app.core.model.AppUser

/**
 * The kind picks the screen: 0 and 1 read an AuthUiState from stateHolder, and any other kind
 * reads a SupportScreen (kind 2, in ComposeScreenLambdaItems.kt). A holder of the other type fails the cast with ClassCastException.
 */
class ComposeScreenLambda(
    val first: Any?,
    val second: Any?,
    val stateHolder: androidx.compose.runtime.State<*>,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val title = first as String
                val navController = second as l5.z_2
                val composer = composerArg as b1.k0_2
                val user = (stateHolder.value as AuthUiState).user
                val empty = b1.m_2.a
                // Each callback is remembered and rebuilt only when the controller changes.
                val backChanged = composer.h(navController)
                var onBack = composer.N()
                if (backChanged || onBack === empty) {
                    onBack = PopBackStackAction(navController)
                    composer.j0(onBack)
                }
                // Every callback slot makes its own h call on the controller before its N() read,
                // in the same order on each pass.
                val firstChanged = composer.h(navController)
                var firstNav = composer.N()
                if (firstChanged || firstNav === empty) {
                    firstNav = l5.l_2(navController, 8)
                    composer.j0(firstNav)
                }
                val secondChanged = composer.h(navController)
                var secondNav = composer.N()
                if (secondChanged || secondNav === empty) {
                    secondNav = l5.l_2(navController, 9)
                    composer.j0(secondNav)
                }
                val thirdChanged = composer.h(navController)
                var thirdNav = composer.N()
                if (thirdChanged || thirdNav === empty) {
                    thirdNav = l5.l_2(navController, 10)
                    composer.j0(thirdNav)
                }
                // PlaceholderHome receives the callbacks in the order back, then the 8, 9 and 10
                // actions.
                FamilyScreens.PlaceholderHome(
                    user,
                    title,
                    onBack as () -> Unit,
                    firstNav as () -> Unit,
                    secondNav as () -> Unit,
                    thirdNav as () -> Unit,
                    composer,
                    AppUser.`$stable` or 0x30
                )
            }

            1 -> {
                val title = first as String
                val navController = second as l5.z_2
                val composer = composerArg as b1.k0_2
                // Kind 1 needs only the back callback, so just one N() read is made.
                val user = (stateHolder.value as AuthUiState).user
                val backChanged = composer.h(navController)
                var onBack = composer.N()
                if (backChanged || onBack === b1.m_2.a) {
                    onBack = PopBackStackAction(navController)
                    composer.j0(onBack)
                }
                AccountDetailScreen(
                    user,
                    title,
                    onBack as () -> Unit,
                    composer,
                    AppUser.`$stable` or 0x30
                )
            }

            // Kind 2 (an item card of a list state) waits in ComposeScreenLambdaItems.kt.
            else -> throw IllegalStateException("ComposeScreenLambda kind $kind: its body waits in ComposeScreenLambdaItems.kt")
        }
        return Unit
    }
}
