package y0

import androidx.compose.material3.TabRowDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.bridge.isDefault
import b1.k0_2

/**
 * TabRowDefaults ([a] its instance, read as `y0.q9_2.a`): [a] (modifier, height, packed colour, composer, changed,
 * default) is the indicator under the selected tab (Indicator's shape; SecondaryIndicator, the same line); a set
 * default bit keeps the real default.
 */
object q9_2 {
    @JvmStatic
    val a: q9_2 get() = this

    fun a(modifier: Modifier?, height: Float, color: Long, composer: k0_2, changed: Int, default: Int) = composable(composer) {
        val indicatorModifier = if (default.isDefault(0)) Modifier else modifier!!
        val indicatorColor = androidx.compose.ui.graphics.Color(color.toULong())
        if (default.isDefault(1)) {
            TabRowDefaults.SecondaryIndicator(indicatorModifier, color = indicatorColor)
        } else {
            TabRowDefaults.SecondaryIndicator(indicatorModifier, height.dp, indicatorColor)
        }
    }
}
