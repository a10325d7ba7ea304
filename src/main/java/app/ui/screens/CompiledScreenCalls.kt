package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.family.EventsViewModel
import com.valtetro.app.core.model.AppUser

/** FeedbackScreen as compiled callers call it (the feedback route, ComposeScreenLambda kind 1). */
fun FeedbackScreen(user: AppUser?, appVersion: String, onBack: () -> Unit, composer: b1.k0_2, changed: Int) {
    FeedbackContent(user, appVersion, object : callbacks.ActionCallback { override fun invoke() = onBack() }, runtime.ComposerHandle(composer), changed)
}

/** EmailVerificationScreen as compiled callers call it (the email_verification route, AuthScreenLambda kind 1). */
fun EmailVerificationScreen(email: String, onVerified: () -> Unit, onLogout: () -> Unit, composer: b1.k0_2, changed: Int) {
    EmailVerificationScreen(email, onVerified, onLogout, app.cel.functions.Composer(composer.real), changed)
}

/** EventDetailScreen as the event route calls it (BackStackPopDestination kind 0); a null view model is the default one. */
@Composable
fun eventDetailScreen(eventId: String, onBack: () -> Unit, viewModel: EventsViewModel?) {
    if (viewModel == null) EventDetailScreen(eventId, onBack) else EventDetailScreen(eventId, onBack, viewModel)
}

/**
 * AnnouncementDetail as the announcement route calls it (BackStackPopDestination kind 1), with null for
 * the default view model (typed Nothing? so it does not clash with the source-form signature).
 */
@Composable
fun AnnouncementDetail(announcementId: String, onBack: () -> Unit, viewModel: Nothing?) {
    AnnouncementDetail(announcementId, onBack)
}

/** The compiled PrivacyScreen entered from source form (BackStackPopDestination kind 3). */
@Composable
fun privacyScreen(onBack: () -> Unit) {
    PrivacyScreen(onBack, app.cel.functions.Composer(currentComposer), 0)
}

// The screens as the route contents call them (ComposableRoute kinds 4, 5, 12, 16, 17, 18, 22, 23):
// null for the default view model, the runtime Composer and the caller's changed flags.

fun MemorialSearchScreen(user: AppUser?, onBack: () -> Unit, onOpenMemorial: (String, String) -> Unit, viewModel: Nothing?, composer: Composer, changed: Int) {
    MemorialSearchScreen(user, onBack as Function0<*>, onOpenMemorial as Function2<*, *, *>, null as app.family.FamilyViewModel2?, b1.k0_2.of(composer), changed)
}

fun MemorialScreen(memberId: String, fallbackName: String?, user: AppUser?, onBack: () -> Unit, viewModel: Nothing?, composer: Composer, changed: Int) {
    val back = object : ge.a_2 { override fun invoke(): Any? = onBack() }
    MemorialScreen(memberId, fallbackName ?: "", user, back, null as app.family.PhotoViewModel?, b1.k0_2.of(composer), changed)
}

fun StoriesScreen(user: AppUser?, memberId: String?, memberName: String?, onBack: () -> Unit, viewModel: Nothing?, composer: Composer, changed: Int) {
    app.bridge.composable(composer) { StoriesScreen(user, memberId, memberName, onBack) }
}

fun ProjectListScreen(user: AppUser?, onBack: () -> Unit, onCreateProject: () -> Any?, viewModel: Nothing?, composer: Composer, changed: Int) =
    ProjectComposables.ProjectListScreen(
        user, object : callbacks.ActionCallback { override fun invoke() = onBack() },
        object : callbacks.ActionCallback { override fun invoke() { onCreateProject() } }, null, runtime.ComposerHandle(composer), changed,
    )

fun NewProjectScreen(user: AppUser?, onBack: () -> Unit, onSuccess: () -> Any?, viewModel: Nothing?, composer: Composer, changed: Int) =
    ProjectComposables.CreateProjectRoute(
        user, object : callbacks.ActionCallback { override fun invoke() = onBack() },
        object : callbacks.ActionCallback { override fun invoke() { onSuccess() } }, null, runtime.ComposerHandle(composer), changed,
    )

fun CertificateScreen(user: AppUser?, onBack: () -> Unit, viewModel: Nothing?, composer: Composer, changed: Int) {
    CertificateScreen(user, object : callbacks.ActionCallback { override fun invoke() = onBack() }, null, runtime.ComposerHandle(composer), changed)
}

fun AuditScreen(user: AppUser?, onBack: () -> Unit, composer: Composer, changed: Int) {
    AuditScreen(user, object : ge.a_2 { override fun invoke(): Any? = onBack() }, b1.k0_2.of(composer), changed)
}

fun HealthScreen(user: AppUser?, onBack: () -> Unit, composer: Composer, changed: Int) {
    HealthScreen(user, object : ge.a_2 { override fun invoke(): Any? = onBack() }, b1.k0_2.of(composer), changed)
}
