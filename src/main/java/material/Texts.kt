package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** material3 Text as app.ui.ContentRenderer calls it: app.ui2.Text, the composer under its made-up name. */
object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: runtime.ComposerImpl, changed: Int, changed1: Int, mask: Int,
    ) = app.ui2.Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer, changed, changed1, mask,
    )

    /** [text] under the name app.ui.dispatch.ProfileContentLambda's feedback lines (case 4) call; a null text (the couple card's caption) is empty. */
    @JvmStatic
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: runtime.ComposerImpl, changed: Int, changed1: Int, mask: Int,
    ) = text(
        text.orEmpty(), modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer, changed, changed1, mask,
    )
}
