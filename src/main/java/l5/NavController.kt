// Navigation types under the obfuscated names compiled app code uses.
package l5

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * NavHostController under the name compiled code casts the app's controller to: the app builds its
 * controller as this class ([rememberAppNavController]), so the casts hold. [c] is popBackStack,
 * [b] navigate(route).
 */
open class z_2(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(NavGraphNavigators.compose(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    fun c(): Boolean = popBackStack()

    companion object {
        @JvmStatic
        fun b(navController: NavController, route: String) = navController.navigate(route)
    }
}

/** rememberNavController, giving a [z_2]; its back stack is saved and restored as the runtime's is. */
@Composable
fun rememberAppNavController(): z_2 {
    val context = LocalContext.current
    return rememberSaveable(
        saver = Saver<z_2, android.os.Bundle>(
            save = { it.saveState() },
            restore = { z_2(context).apply { restoreState(it) } }
        )
    ) { z_2(context) }
}
