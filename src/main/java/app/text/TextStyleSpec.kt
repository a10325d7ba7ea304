package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bridge.isDefault
import app.graphics.Color

/**
 * TextStyle.copy as compiled code calls it: colour and font size packed, the font weight, then the
 * slots it passes as defaults; bit 0 of the mask keeps the colour, bit 1 the size, bit 2 the weight.
 */
object TextStyleSpec {
    @JvmStatic
    fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask.isDefault(0)) style.color else Color(color).toCompose(),
        fontSize = if (mask.isDefault(1)) style.fontSize else app.unit.TextUnits.of(fontSize),
        fontWeight = if (mask.isDefault(2)) style.fontWeight else fontWeight,
    )
}
