package app.heritage

import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.family.ThisDayMoment
import app.ui2.AppColorScheme

/** Small UI helpers: icons. */
object UiHelpersKt {
    /** For an account not linked to a tree member. */
    @JvmStatic
    fun unlinkedIcon(): ImageVector = Icons.Filled.LinkOff

    @JvmStatic
    fun openIcon(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew

    /** Beside the heritage comparison's disclaimer. */
    @JvmStatic
    fun getDisclaimerIcon(): ImageVector = Icons.Outlined.Info

    /** Show the password (a password field's visibility toggle). */
    @JvmStatic
    fun visibilityIcon(): ImageVector = Icons.Filled.Visibility

    /** Hide the password. */
    @JvmStatic
    fun visibilityOffIcon(): ImageVector = Icons.Filled.VisibilityOff

    /**
     * Smart insights (the smart_insights route) as compiled callers call it: a restart group over the source-form
     * ProfileScreen (a null view model is the default one), re-run by ScreenContentLambda (id 19).
     */
    @JvmStatic
    fun ProfileScreen(
        user: com.valtetro.app.core.model.AppUser?, onBack: callbacks.ActionCallback, viewModel: app.family.FamilyInsightsViewModel?,
        composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(1253108714)
        app.bridge.composable(c) { if (viewModel == null) app.heritage.ProfileScreen(user, { onBack() }) else app.heritage.ProfileScreen(user, { onBack() }, viewModel) }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.ScreenContentLambda(changed, 19, user, onBack, viewModel).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /** The wizard's lock icon, read from Java as getLockIcon(). */
    @JvmStatic
    val lockIcon: ImageVector get() = FamilyScreens.lockIcon()

    /**
     * A this-day moment's card (SectionContent kind 1, the this_day route's rows): its title over its line; a tap
     * opens the moment's member, else its event.
     */
    @JvmStatic
    fun SelectorRow(moment: ThisDayMoment, onMemberClick: ge.c_2, onEventClick: ge.c_2, composer: b1.k0_2, changed: Int) =
        app.bridge.composable(composer) {
            Card(
                modifier = Modifier.fillMaxWidth().clickable {
                    moment.memberId?.let(onMemberClick) ?: moment.eventId?.let(onEventClick)
                },
                colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface),
            ) {
                // The title over its line: app.ui.ContentRenderer's info row (its default kind).
                app.ui.ContentRenderer(feature.InfoRow(moment.title, moment.subtitle), 19)
                    .invoke(null, app.cel.functions.Composer(currentComposer), 0)
            }
        }
}
