// foundation's top-level functions (BackgroundKt, BorderStrokeKt, ...) under the obfuscated holder name.
package v

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.graphics.Color

/** [a] is BorderStroke(width dp, packed colour); [f] background(color, shape), the colour packed. */
object n_2 {
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color).toCompose())

    @JvmStatic
    fun a(width: Int, color: Long): BorderStroke = a(width.toFloat(), color)

    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /**
     * clickable(enabled, onClickLabel, onClick) with the default mask: bit 0 enabled (true), bit 1 the
     * label (null); every call passes 15, i.e. Modifier.clickable(onClick = onClick).
     */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick)

    /**
     * Image(painter, contentDescription = null, modifier) as compiled, composer and changed flags last:
     * the two nulls and the float are slots the call leaves at their defaults (no description, no
     * colour filter, full alpha).
     */
    @JvmStatic
    fun c(painter: androidx.compose.ui.graphics.painter.Painter, modifier: Modifier, description: String?, colorFilter: Any?, alpha: Float, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.bridge.composable(composer) { androidx.compose.foundation.Image(painter, description, modifier) }

    /** [i] for Java callers handing a ge.a_2 click action. */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: ge.a_2, mask: Int): Modifier =
        i(modifier, enabled, onClickLabel, { onClick() }, mask)
}
