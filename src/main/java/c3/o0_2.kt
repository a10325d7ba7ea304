package c3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.graphics.Color
import app.unit.TextUnits

/** TextStyle: [a] is copy with the arguments compiled callers set (colour, font size, weight, letter spacing); a mask bit set keeps the style's own. */
object o0_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, x: Any?, y: Any?, letterSpacing: Long,
        z: Long, w: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color).toCompose(),
        fontSize = if (mask and 2 != 0) style.fontSize else TextUnits.of(fontSize),
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        letterSpacing = if (mask and 128 != 0) style.letterSpacing else TextUnits.of(letterSpacing),
    )

    /** [a] for Kotlin callers holding the colour as Compose's Color (its compiled form is the packed Long). */
    fun a(
        style: TextStyle, color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: FontWeight?, x: Any?, y: Any?,
        letterSpacing: Long, z: Long, w: Any?, mask: Int,
    ): TextStyle = a(style, color.value.toLong(), fontSize, fontWeight, x, y, letterSpacing, z, w, mask)
}
