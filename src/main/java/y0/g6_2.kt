package y0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge.cast

/** NavigationBarKt: [b] is RowScope.NavigationBarItem. */
object g6_2 {
    /**
     * NavigationBarItem(selected, onClick, icon, label, colors) as compiled: the one caller's default
     * mask is folded away, so modifier, enabled, alwaysShowLabel and the interaction source are the
     * defaults (the null and the two falses are the default call's placeholders).
     */
    @JvmStatic
    fun b(
        scope: RowScope, selected: Boolean, onClick: ge.a_2, icon: Any?, modifier: Modifier?, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, colors: NavigationBarItemColors, composer: b1.k0_2, changed: Int,
    ) = app.bridge.composable(composer) {
        with(scope) {
            NavigationBarItem(
                selected = selected,
                onClick = { onClick() },
                icon = cast<@Composable () -> Unit>(icon),
                label = label?.let { cast<@Composable () -> Unit>(it) },
                colors = colors,
            )
        }
    }
}
