package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.bridge.composable
import app.cel.functions.Composer

/** material3's Text as compiled Kotlin calls it through the Composer wrapper. */
object TextKt {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
     * softWrap, maxLines, minLines, style, composer, changed, changed1, default mask): the calls in the
     * tree pass only text, modifier, colour and style; the rest are the defaults.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composable(composer.real) {
        androidx.compose.material3.Text(text, modifier ?: Modifier, color, style = style ?: LocalTextStyle.current)
    }

    /** The same Text with the colour packed (a Long, as compiled calls pass it); a set mask bit 2 leaves it unspecified. */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Text(
        text, modifier, if (default and 4 != 0) Color.Unspecified else app.graphics.Color(color).toCompose(), fontSize,
        fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
        changed, changed1, default,
    )
}
