// Navigation argument types under the made-up names compiled app code uses.
package nav

import androidx.navigation.NavType
import androidx.navigation.navArgument

/** NavArgument's constructor (internal to the library): an argument of [type], built as NavArgument.Builder does. */
fun NavArgument(type: NavType<*>): androidx.navigation.NavArgument =
    androidx.navigation.NavArgument.Builder().setType(type).build()

/** NamedNavArgument's constructor (internal to the library): [argument] under [name], as navArgument builds it. */
fun NamedNavArgument(name: String, argument: androidx.navigation.NavArgument): androidx.navigation.NamedNavArgument =
    navArgument(name) {
        type = argument.type
        nullable = argument.isNullable
    }

/** The type an argument gets when its builder leaves none (NavArgument.Builder's fallback). */
object NavTypes {
    @JvmField
    val defaultType: NavType<*> = NavType.StringType
}
