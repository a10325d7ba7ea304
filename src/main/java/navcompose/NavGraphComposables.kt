package navcompose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.bridge.cast
import app.bridge.isDefault

/** navigation-compose's NavGraphBuilder.composable as compiled code calls it (with its default mask). */
object NavGraphComposables {
    /**
     * [content] is a lambda-factory object or route content taking (scope, entry, composer, changed);
     * bit 1 of [mask] leaves [arguments] at their default (none). The other slots take their defaults.
     */
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        builder.composable(route, if (mask.isDefault(1)) emptyList() else arguments.orEmpty(), content = cast(content))
    }
}
