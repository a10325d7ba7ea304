package screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.cel.functions.Composer
import app.functions.ActionCallback
import app.ui.widgets.ProfileComponents

/** The profile tab's section header and settings row as ProfileContentLambda 6 calls them: the bodies are ProfileComponents'. */
object ProfileRows {
    /** The collapsed branch card's rule icon (ProfileContentLambda 3), built by its first caller and cached here. */
    @JvmField var horizontalRuleIcon: ImageVector? = null

    @JvmStatic
    fun SectionHeader(title: String, composer: Composer, changed: Int) =
        ProfileComponents.SectionTitle(title, b1.k0_2.of(composer.real), changed)

    /** A row in [tint] (its icon): a tap runs [onClick]. */
    @JvmStatic
    fun SettingsRow(icon: ImageVector, title: String, subtitle: String, tint: Color, onClick: ActionCallback?, composer: Composer, changed: Int) =
        app.bridge.composable(composer) { ProfileComponents.settingsRow(icon, title, subtitle, tint) { onClick?.invoke() } }
}
