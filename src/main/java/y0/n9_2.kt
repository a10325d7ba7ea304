package y0

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault

/**
 * TabKt: [b] is Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor)
 * as compiled (packed colours); the default mask counts the real parameters (interactionSource is 8), and a set bit
 * takes the real default.
 */
object n9_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: ge.a_2, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, composer: b1.k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        val selectedColor = if (default.isDefault(6)) LocalContentColor.current else Color(selectedContentColor.toULong())
        Tab(
            selected = selected,
            onClick = { onClick() },
            modifier = if (default.isDefault(2)) Modifier else modifier!!,
            enabled = if (default.isDefault(3)) true else enabled,
            text = text?.let { cast<@Composable () -> Unit>(it) },
            icon = icon?.let { cast<@Composable () -> Unit>(it) },
            selectedContentColor = selectedColor,
            unselectedContentColor = if (default.isDefault(7)) selectedColor else Color(unselectedContentColor.toULong()),
        )
    }
}
