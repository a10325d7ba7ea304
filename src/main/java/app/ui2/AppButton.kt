package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.cel.functions.Composer

/** material3's Icon(imageVector) under the holder name compiled label slots call (`AppButton.show`; see [IconViews]). */
object AppButton {
    @JvmStatic
    fun show(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = IconViews.AppButton(icon, contentDescription, modifier, tint, composer, changed, default)

    /** The same Icon under the name the story form's record button calls (`AppButton.Icon`). */
    @JvmStatic
    fun Icon(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = IconViews.AppButton(icon, contentDescription, modifier, tint, composer, changed, default)

    /** The same Icon under the name the chat route's send and back icons call (`AppButton.render`, ComposeContentLambda 26, 27). */
    @JvmStatic
    fun render(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = IconViews.AppButton(icon, contentDescription, modifier, tint, composer, changed, default)

    /** The same Icon under the name the oral history play/stop icon calls (`AppButton.draw`). */
    @JvmStatic
    fun draw(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = IconViews.AppButton(icon, contentDescription, modifier, tint, composer, changed, default)
}
