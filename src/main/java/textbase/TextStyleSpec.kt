/*
 * Maps a copy with packed values onto TextStyle.copy, where a set mask bit keeps the style's
 * current value.
 */
package textbase

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bridge.isDefault

/** TextStyle.copy as compiled code calls it (as c3.o0_2.a): packed colour and sizes, a default mask. */
object TextStyleSpec {
    /**
     * Only bits 0, 1, 2 and 7 are read, and x, y, z and w are ignored. For example, mask 0b110
     * keeps size and weight but replaces the colour, unpacked from its ULong bits, and the letter
     * spacing.
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, x: Any?, y: Any?, letterSpacing: Long, z: Long,
        w: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask.isDefault(0)) style.color else Color(color.toULong()),
        fontSize = if (mask.isDefault(1)) style.fontSize else app.unit.TextUnits.of(fontSize),
        fontWeight = if (mask.isDefault(2)) style.fontWeight else fontWeight,
        letterSpacing = if (mask.isDefault(7)) style.letterSpacing else app.unit.TextUnits.of(letterSpacing),
    )
}
