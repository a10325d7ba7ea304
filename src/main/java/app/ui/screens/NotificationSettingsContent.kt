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
}
