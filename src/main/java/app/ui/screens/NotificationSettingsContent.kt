package app.ui.screens

import com.valtetro.app.core.model.AppUser

/** The notification preferences screen as compiled callers call it (…, composer, changed). */
object NotificationSettingsContent {
    /** A restart group over the source-form screen whose re-run is [FamilyMemberAction] (kinds other than 0 and 1). */
    @JvmStatic
    fun NotificationSettingsScreen(user: AppUser?, onBack: ge.a_2, composer: b1.k0_2, changed: Int) {
        composer.a0(-2041524818)
        app.bridge.composable(composer) { NotificationSettingsScreen(user) { onBack() } }
        composer.t()?.updateScope { c, _ -> FamilyMemberAction(user, onBack, changed, 2).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * One kind of message's row: the first commit's toggle row (ComposeBlocks kind 1) for [key], on
     * unless [prefs] holds it turned off; a flip hands (key, on) to [onToggle]. A restart group re-run
     * by [FormSubmitLambda] (selector 0). Chosen here: the order of the four strings (icon, key, title,
     * description), as the toggle row takes them.
     */
    @JvmStatic
    fun NotificationToggleRow(
        icon: String, key: String, title: String, description: String, prefs: Map<*, *>, onToggle: Function2<*, *, *>,
        composer: b1.k0_2, changed: Int,
    ) {
        composer.a0(-1259384112)
        val toggle = app.bridge.cast<(String, Boolean) -> Unit>(onToggle)
        app.bridge.composable(composer) { ComposeBlocks(icon, prefs[key] as? Boolean ?: true, toggle, key, title, description)(Unit) }
        composer.t()?.updateScope { c, _ ->
            FormSubmitLambda(icon, key, title, description, prefs, onToggle, changed, 0).invoke(b1.k0_2.of(c), 0)
        }
    }

    /**
     * A settings row with an icon (ContentLambda 6's restart; nothing in the tree builds it): [label] over the icon
     * row, [icon] beside [title] over [subtitle]. Chosen here (from its name and arguments): the label is the tree's
     * section label (FamilyScreens.SectionLabel) and the row the tree's icon-title row (TreeScreenComposablesKt.searchCategory).
     */
    @JvmStatic
    fun ShowIconRow(
        label: String, title: String, subtitle: String, icon: androidx.compose.ui.graphics.vector.ImageVector,
        composer: app.cel.functions.Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1894163117)
        app.bridge.composable(composer) {
            androidx.compose.foundation.layout.Column {
                app.heritage.FamilyScreens.SectionLabel(label, b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)
                app.heritage.TreeScreenComposablesKt.searchCategory(
                    icon, title, subtitle, app.cel.functions.Composer(androidx.compose.runtime.currentComposer), 0,
                )
            }
        }
        composer.endRestartGroup()?.block = { c, _ -> app.ui.content.ContentLambda(label, title, subtitle, icon, 6).invoke(c, 0) }
    }
}
