package app.ui.screens

import app.callbacks.ActionCallback
import app.cel.functions.Composer

/** The support screen's parts as compiled callers call them. */
object SupportScreen {
    /**
     * SupportItem (title, the two texts, the packed tint, expanded, the tap action): a restart group over the source
     * form, re-run by [ActionInvoker]. Default-mask bit 3 is the tint's default.
     */
    @JvmStatic
    fun SupportItem(
        title: String, primaryText: String, secondaryText: String, tint: Long, expanded: Boolean, onClick: ActionCallback,
        composer: Composer, changed: Int, default: Int,
    ) {
        composer.startRestartGroup(-1525412906)
        app.bridge.composable(composer) {
            val color = if (default and 8 != 0) DefaultIconTint else androidx.compose.ui.graphics.Color(tint.toULong())
            app.ui.screens.SupportItem(title, primaryText, secondaryText, color, expanded) { onClick() }
        }
        composer.endRestartGroup()?.block = { c, _ ->
            ActionInvoker(title, primaryText, secondaryText, tint, expanded, onClick, changed, default).invoke(c, 0)
        }
    }

    /** The support page's section header as compiled code calls it: the source-form SectionHeader; its restart is ScreenContentLambda3 15. */
    @JvmStatic
    fun SectionHeader(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 15, composer) { SectionHeader(text) }
}
