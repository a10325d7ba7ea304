package navargs

import androidx.navigation.NavType
import navtype.TypeHolder

/**
 * navArgument's builder with its block merged in: [configure] runs the block of [kind] on [holder].
 * Kind 21 is the route graph's `{ type = NavType.StringType }` (ids and names read with getString).
 */
class ArgumentBuilder(private val kind: Int) {
    val holder: Any = TypeHolder()

    fun configure() {
        when (kind) {
            21 -> (holder as TypeHolder).type = NavType.StringType
        }
    }
}
