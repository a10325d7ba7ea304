package text

import androidx.compose.ui.text.font.FontWeight

/** TextStyle.copy as app.ui.ContentRenderer's health stat card (and ProfileContentLambda case 4) calls it: [app.mapping.TextStyles.copy]. */
object TextStyle {
    @JvmStatic
    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, x: Any?, y: Any?,
        letterSpacing: Long, lineHeight: Long, w: Any?, mask: Int,
    ): androidx.compose.ui.text.TextStyle =
        app.mapping.TextStyles.copy(style, color, fontSize, fontWeight, x, y, letterSpacing, lineHeight, w, mask)

    /** [copy] under the name app.ui.dispatch.ProfileContentLambda case 4 calls. */
    @JvmStatic
    fun copyWith(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, x: Any?, y: Any?,
        letterSpacing: Long, lineHeight: Long, w: Any?, mask: Int,
    ): androidx.compose.ui.text.TextStyle = copy(style, color, fontSize, fontWeight, x, y, letterSpacing, lineHeight, w, mask)
}
