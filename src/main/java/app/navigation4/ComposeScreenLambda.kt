package app.navigation4

import app.family.AuthUiState
import app.ui.screens.SupportScreen
import app.heritage.SupportItemCard
import app.ui.screens.FeedbackScreen as AccountDetailScreen
import app.heritage.FamilyScreens
import com.valtetro.app.core.model.AppUser

/**
 * The kind picks the screen: 0 and 1 read an AuthUiState from stateHolder, and any other kind
 * reads a SupportScreen. A holder of the other type fails the cast with ClassCastException.
 */
class ComposeScreenLambda(
    val first: Any?,
    val second: Any?,
    val stateHolder: b1.d3_2<*>,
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
                // Rebuilt when h reports true for the controller or the slot still holds the
                // b1.m_2.a sentinel. The new action is then written back with j0.
                if (backChanged || onBack === empty) {
                    onBack = PopBackStackAction(navController)
                    composer.j0(onBack)
                }
                val firstChanged = composer.h(navController)
                var firstNav = composer.N()
                // The three navigation callbacks differ only in the number passed to l5.l_2.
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

            else -> {
                val firstAction = first as (Any?) -> Unit
                val secondAction = second as (Any?) -> Unit
                val index = value as Int
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                var dirty = changed
                // d(index) is consulted only when bits 0x30 of changedArg are clear. It adds 0x20
                // when true and 0x10 otherwise.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 0x20 else 0x10
                }
                // Example: changed 0x80 with d false gives dirty 0x90, so (dirty and 0x91) equals
                // 0x90 and the second argument is false. When Q returns false, T runs instead of
                // the card.
                if (composer.Q(
                        dirty and 1,
                        (dirty and 0x91) != 0x90
                    )
                ) {
                    // index is used against items without a check, so it must lie within their
                    // bounds or the lookup throws.
                    SupportItemCard(
                        (stateHolder.value as SupportScreen).items[index],
                        firstAction,
                        secondAction,
                        composer,
                        0
                    )
                } else {
                    composer.T()
                }
            }
        }
        // Every kind returns Unit; the Any return type only satisfies the function interface.
        return Unit
    }
}
