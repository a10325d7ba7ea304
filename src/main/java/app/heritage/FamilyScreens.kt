package app.heritage

import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.People
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.vector.ImageVector

/** The family screens' shared pieces. */
object FamilyScreens {
    /** The relationship (path between two members) icon. */
    @JvmStatic
    fun relationshipIcon(): ImageVector = Icons.Filled.AccountTree

    /** The date icon (an event's date row). */
    @JvmStatic
    fun dateIcon(): ImageVector = Icons.Filled.DateRange

    /** The location icon (an event's place row). */
    @JvmStatic
    fun locationIcon(): ImageVector = Icons.Filled.LocationOn

    /** The members icon. */
    @JvmStatic
    fun membersIcon(): ImageVector = Icons.Filled.People

    /** The search icon. */
    @JvmStatic
    fun searchIcon(): ImageVector = Icons.Filled.Search

    /** The lock icon (a password field). */
    @JvmStatic
    fun lockIcon(): ImageVector = Icons.Filled.Lock

    /** A person-add icon (RemoveNameBlock kind 2's name row): ProfileComposables' person-add icon. */
    @JvmStatic
    fun getPersonAddIcon(): ImageVector = ProfileComposables.personAddIcon()

    /**
     * A round avatar of [size] dp with the first letter of [name] (heritage.AvatarLetter, the join wizard's), as a
     * restart group re-run by CertificateContentLambda variant 2.
     */
    @JvmStatic
    fun AvatarLetter(size: Int, changed: Int, default: Int, composer: b1.k0_2, name: String) {
        composer.a0(-1604212309)
        heritage.AvatarLetter(size, changed, default, composer, name)
        composer.t()?.updateScope { c, _ ->
            app.ui.screens.CertificateContentLambda(name, size, changed, default).invoke(b1.k0_2.of(c), 0)
        }
    }

    /** The login route's screen, as compiled callers call it (AccountNavDestination kind 0). */
    @JvmStatic
    fun LoginScreen(
        state: app.family.AuthUiState,
        onLogin: ge.e_2,
        onForgotPassword: ge.c_2,
        onBack: ge.a_2,
        onClearError: ge.a_2,
        composer: b1.k0_2,
        changed: Int,
    ) = app.bridge.composable(composer) {
        app.heritage.LoginScreen(
            state,
            { email, password -> onLogin(email, password) },
            { email -> onForgotPassword(email) },
            { onBack() },
            { onClearError() },
        )
    }

    /**
     * The signup route's screen, as compiled callers call it (AccountNavDestination kind 1): join
     * (AuthViewModel.joinFamily), parent lookup (searchJoinableParents), back, clear error, terms,
     * privacy, and a modifier (null: none).
     */
    @JvmStatic
    fun JoinFamilyScreen(
        state: app.family.AuthUiState,
        onJoin: ge.i,
        onSearchParents: ge.e_2,
        onBack: ge.a_2,
        onClearError: ge.a_2,
        onViewTerms: ge.a_2,
        onViewPrivacy: ge.a_2,
        modifier: androidx.compose.ui.Modifier?,
        composer: b1.k0_2,
        changed: Int,
    ) = app.bridge.composable(composer) {
        app.heritage.JoinFamilyScreen(
            state,
            { name, email, password, code, relation, parentIds -> onJoin(name, email, password, code, relation, parentIds) },
            { code, query -> onSearchParents(code, query) },
            { onBack() },
            { onClearError() },
            { onViewTerms() },
            { onViewPrivacy() },
            modifier ?: androidx.compose.ui.Modifier,
        )
    }

    /**
     * The create_family route's screen, as compiled callers call it (AccountNavDestination kind 2):
     * create (AuthViewModel.createFamily), back, clear error, terms, privacy.
     */
    @JvmStatic
    fun CreateFamilyScreen(
        state: app.family.AuthUiState,
        onCreateFamily: ge.h_2,
        onBack: ge.a_2,
        onClearError: ge.a_2,
        onViewTerms: ge.a_2,
        onViewPrivacy: ge.a_2,
        composer: b1.k0_2,
        changed: Int,
    ) {
        composer.a0(1406523071)
        app.bridge.composable(composer) {
            app.heritage.CreateFamilyScreen(
                state,
                { family, name, email, password, ancestors -> onCreateFamily(family, name, email, password, ancestors) },
                { onBack() },
                { onClearError() },
                { onViewTerms() },
                { onViewPrivacy() },
            )
        }
        // Its restart lambda is FormSubmitLambda's default selector.
        composer.t()?.updateScope { c, _ ->
            app.ui.screens.FormSubmitLambda(state, onCreateFamily, onBack, onClearError, onViewTerms, onViewPrivacy, changed, 1)
                .invoke(b1.k0_2.of(c), 0)
        }
    }

    /** CreateFamilyScreen as its restart lambda (FormSubmitLambda) calls it, with the callbacks typed Function0. */
    @JvmStatic
    fun CreateFamilyScreen(
        state: app.family.AuthUiState,
        onCreateFamily: ge.h_2,
        onBack: Function0<*>,
        onClearError: Function0<*>,
        onViewTerms: Function0<*>,
        onViewPrivacy: Function0<*>,
        composer: b1.k0_2,
        changed: Int,
    ) = CreateFamilyScreen(state, onCreateFamily, onBack.action(), onClearError.action(), onViewTerms.action(), onViewPrivacy.action(), composer, changed)

    private fun Function0<*>.action(): ge.a_2 = this as? ge.a_2 ?: object : ge.a_2 { override fun invoke(): Any? = this@action() }

    /** The pending route's body: the status text and a sign-out button. Its restart is RemoveNameBlock's default kind. */
    @JvmStatic
    fun PendingRequestScreen(statusText: String, onLogout: ge.a_2, composer: b1.k0_2, changed: Int) {
        composer.a0(-2003615590)
        app.bridge.composable(composer) { PendingRequestContent(statusText, onLogout) }
        composer.t()?.updateScope { c, _ -> app.ui.screens.RemoveNameBlock(statusText, onLogout, 4).invoke(b1.k0_2.of(c), 0) }
    }

    /** The fallback header (logo and app name), as compiled callers call it. */
    @JvmStatic
    fun AppLogoHeader(changed: Int, composer: b1.k0_2) = app.heritage.AppLogoHeader(changed, composer)

    /** The welcome route's screen: sign in (login), join a family (signup), create one (create_family). */
    @androidx.compose.runtime.Composable
    fun WelcomeScreen(onSignIn: () -> Any?, onJoinFamily: () -> Any?, onCreateFamily: () -> Any?) =
        app.ui.screens.HomeToolsSections.WelcomeScreen(onSignIn, onJoinFamily, onCreateFamily, b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)

    /**
     * The support route's screen (SupportScreen) under the name compiled code calls it by
     * (ComposeScreenLambda kind 0): report an issue opens feedback, then terms and privacy.
     */
    @JvmStatic
    fun PlaceholderHome(
        user: com.valtetro.app.core.model.AppUser?,
        appVersion: String,
        onBack: () -> Unit,
        onReportIssue: () -> Unit,
        onViewTerms: () -> Unit,
        onViewPrivacy: () -> Unit,
        composer: b1.k0_2,
        changed: Int,
    ) = app.bridge.composable(composer) {
        app.ui.screens.SupportScreen(user, appVersion, onBack, onReportIssue, onViewTerms, onViewPrivacy)
    }

    /**
     * The member safety list's card for [member] (UserCardContent): a card whose body is
     * ProfileCardContent, its day count the member's days away, its location part shown once a
     * position is recorded; [onMemberAction] takes the documents button, [onMemberSelected] the
     * member id.
     */
    @JvmStatic
    fun MemberAlertCard(
        member: com.valtetro.app.core.model.AppUser,
        currentUser: com.valtetro.app.core.model.AppUser?,
        nowMillis: Long,
        onMemberAction: ge.e_2,
        onMemberSelected: ge.c_2,
        composer: b1.k0_2,
        changed: Int,
    ) = app.bridge.composable(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        androidx.compose.material3.Card(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = app.ui2.AppColorScheme.surface),
        ) {
            app.ui.screens.ProfileCardContent(
                member, member.lastKnownLocationAt > 0L, daysInactive(member, nowMillis), member.lastKnownAddress, nowMillis,
                context, { first, second -> onMemberAction(first, second) }, { memberId -> onMemberSelected(memberId) },
            )(this, b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /**
     * The news form (announcement/create) as compiled callers call it: a restart group over the source-form screen (a
     * null view model is the default one), re-run by DispatchingContentLambda (id 9).
     */
    @JvmStatic
    fun NewsCreateScreen(
        user: com.valtetro.app.core.model.AppUser?, onBack: callbacks.ActionCallback, onCreated: callbacks.ActionCallback,
        viewModel: app.family.MemorialViewModel?, composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1475052131)
        app.bridge.composable(c) {
            if (viewModel == null) NewsCreateScreen(user, { onBack() }, { onCreated() })
            else NewsCreateScreen(user, { onBack() }, { onCreated() }, viewModel)
        }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.DispatchingContentLambda(user, onBack, onCreated, viewModel, changed, 9).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /**
     * The join wizard's parents page: its title and description over the first commit's page body
     * (navigation4.ProfileScreenLambda kind 3: the picked parents, each removed by a tap on Remove, the
     * search with its hint and results, Back and Next); its restart is ScreenLambda kind 2.
     */
    @JvmStatic
    fun ParentsScreen(
        state: app.family.SignupWizardState,
        onSearchChange: ge.c_2,
        onSelectParent: ge.c_2,
        onRemoveParent: ge.c_2,
        onBack: ge.a_2,
        onContinue: ge.a_2,
        onParentRequest: ge.e_2,
        composer: b1.k0_2,
        changed: Int,
    ) {
        composer.a0(-1412407640)
        app.bridge.composable(composer) {
            app.ui.components.StepScaffold(
                title = androidx.compose.ui.res.stringResource(com.valtetro.app.R.string.signup_parents_title),
                description = androidx.compose.ui.res.stringResource(com.valtetro.app.R.string.signup_parents_description),
            ) {
                app.navigation4.ProfileScreenLambda(
                    state, onSearchChange, onParentRequest, onRemoveParent, onSelectParent, onBack, onContinue, 3,
                ).b(this, b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)
            }
        }
        composer.t()?.updateScope { c, _ ->
            app.navigation4.ScreenLambda(state, onSearchChange, onSelectParent, onRemoveParent, onBack, onContinue, onParentRequest, changed)
                .invoke(b1.k0_2.of(c), 0)
        }
    }

    /**
     * A wizard's step line: "Step N of M" for [currentStep] (from 0) of [totalSteps], then the
     * current step's label where [labels] has one. Its restart is ParamLambda's list mode.
     */
    @JvmStatic
    fun StepIndicator(currentStep: Int, totalSteps: Int, labels: List<*>, composer: b1.k0_2, changed: Int) {
        composer.a0(1870612913)
        app.bridge.composable(composer) { StepIndicatorContent(currentStep, totalSteps, labels) }
        composer.t()?.updateScope { c, _ -> app.ui.screens.ParamLambda(labels, currentStep, totalSteps, 0, 2).invoke(b1.k0_2.of(c), 0) }
    }

    /** A header: [title] over [subtitle], then [slot] (HeritageScreens' two-line header body). A restart group re-run by TextFieldLambda. */
    @JvmStatic
    fun HeaderWithSubtitle(title: String, subtitle: String, slot: l1.g_2, composer: b1.k0_2, changed: Int) {
        composer.a0(1187356326)
        app.bridge.composable(composer) { HeritageScreens.TwoLineHeaderBody(title, subtitle, slot) }
        composer.t()?.updateScope { c, _ -> app.ui.screens.TextFieldLambda(title, subtitle, slot, changed, 1).invoke(b1.k0_2.of(c), 0) }
    }

    /** A small label over a group of fields (TextContentLambda kind 3), as called: composer and changed last. */
    @JvmStatic
    fun SectionLabel(label: String, composer: b1.k0_2, changed: Int) = app.bridge.composable(composer) {
        androidx.compose.material3.Text(
            label, style = androidx.compose.material3.MaterialTheme.typography.labelLarge, color = app.ui2.AppColorScheme.TextSecondary,
        )
    }

    /** The reauth dialog's lock icon, once built (ActionDialogLambda 21 builds and stores it). */
    @JvmField
    var lockIcon: ImageVector? = null

    /** An error line in the error colour (chosen here); its restart is ScreenContentLambda3 19. */
    @JvmStatic
    fun ErrorText(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 19, composer) { app.ui.screens.ErrorLine(text) }
}

@androidx.compose.runtime.Composable
private fun StepIndicatorContent(currentStep: Int, totalSteps: Int, labels: List<*>) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text(
            androidx.compose.ui.res.stringResource(com.valtetro.app.R.string.signup_step_of, currentStep + 1, totalSteps),
            style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
            color = app.ui2.AppColorScheme.TextSecondary,
        )
        (labels.getOrNull(currentStep) as? String)?.let {
            androidx.compose.material3.Text(it, style = androidx.compose.material3.MaterialTheme.typography.labelMedium, color = app.ui2.AppColorScheme.TextPrimary)
        }
    }
}
