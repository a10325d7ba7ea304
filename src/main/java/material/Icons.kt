package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon as app.ui.ContentRenderer calls it (the mask: modifier bit 2, tint bit 3): app.ui2's Icon. */
object Icons {
    @JvmStatic
    fun icon(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: runtime.ComposerImpl,
        changed: Int, default: Int,
    ) = app.ui2.IconViews.AppButton(icon, contentDescription, modifier, tint, composer, changed, default)

    /** [icon] under the name ProfileContentLambda's branch card calls. */
    @JvmStatic
    fun Icon(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: runtime.ComposerImpl,
        changed: Int, default: Int,
    ) = icon(icon, contentDescription, modifier, tint, composer, changed, default)
}
