package app.navigation4

import androidx.compose.runtime.MutableState
import app.family.NavigationViewModel
import com.valtetro.app.core.model.AppUser

/**
 * A bottom navigation bar item's click (ProfileScreenLambda kind 0): navigateTo the item's route
 * with the scaffold's four states in the order the bar holds them (the selected tab, then the
 * three flags navigateTo clears). ActionLambda's variant 0 is the same click (out of the build).
 */
class ScreenActionLambda(
    private val item: NavItem,
    private val viewModel: NavigationViewModel,
    private val user: AppUser,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
) : ge.a_2 {
    override fun invoke(): Any {
        navigateTo(
            viewModel, user, app.bridge.cast(firstState), app.bridge.cast(secondState), app.bridge.cast(thirdState),
            app.bridge.cast(fourthState), item.route,
        )
        return Unit
    }
}
