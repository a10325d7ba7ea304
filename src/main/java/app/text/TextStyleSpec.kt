package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.mapping.TextStyles

/**
 * TextStyle.copy as compiled code calls it: colour and font size packed, the font weight, then the
 * slots it passes as defaults; bit 0 of the mask keeps the colour, bit 1 the size, bit 2 the weight.
 */
object TextStyleSpec {
    @JvmStatic
    fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int,
    ): TextStyle = TextStyles.copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, lineHeight, textAlign, mask)

    /** [copyWith] where the colour is read from the theme (a ColorScheme's, which compiled code passes packed). */
    @JvmStatic
    fun copyWith(
        style: TextStyle, color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        fontSynthesis: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int,
    ): TextStyle = copyWith(style, color.value.toLong(), fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, lineHeight, textAlign, mask)
}
