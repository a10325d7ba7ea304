/*
 * Runs TextStyle.copy for callers that pass every field plus a defaults mask: a field the mask
 * marks keeps the style's current value, and the others take the passed value.
 */
package app.mapping

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bridge.isDefault
import app.graphics.Color
import app.unit.TextUnits

/** TextStyle.copy as compiled code calls it: the mask marks the parameters left at their defaults. */
object TextStyles {
    /**
     * Positions checked: 0 colour, 1 fontSize, 2 fontWeight, 7 letterSpacing, 17 lineHeight. If
     * only position 1 is marked, style.fontSize is kept and the other four fields are replaced.
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, x: Any?, y: Any?,
        letterSpacing: Long, lineHeight: Long, w: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask.isDefault(0)) style.color else Color(color).toCompose(),
        fontSize = if (mask.isDefault(1)) style.fontSize else TextUnits.of(fontSize),
        fontWeight = if (mask.isDefault(2)) style.fontWeight else fontWeight,
        letterSpacing = if (mask.isDefault(7)) style.letterSpacing else TextUnits.of(letterSpacing),
        lineHeight = if (mask.isDefault(17)) style.lineHeight else TextUnits.of(lineHeight),
    )

    /** [copy] under the other name compiled code calls. */
    @JvmStatic
    fun copyStyle(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, x: Any?, y: Any?,
        letterSpacing: Long, lineHeight: Long, w: Any?, mask: Int,
    ): TextStyle = copy(style, color, fontSize, fontWeight, x, y, letterSpacing, lineHeight, w, mask)
}
