package app.ui.screens

import com.valtetro.app.core.model.AppUser

/** FeedbackScreen as compiled callers call it (the feedback route, ComposeScreenLambda kind 1). */
fun FeedbackScreen(user: AppUser?, appVersion: String, onBack: () -> Unit, composer: b1.k0_2, changed: Int) {
    app.bridge.composable(composer) { FeedbackScreen(user, appVersion, onBack) }
}
