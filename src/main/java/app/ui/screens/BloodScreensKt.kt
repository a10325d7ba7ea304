package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color2
import com.valtetro.app.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.context.appString
import app.ui2.AppColorScheme
import com.valtetro.app.data.model.BloodRequest

/** The blood finder's file class as compiled callers call it. */
object BloodScreensKt {
    /** The finder's accent (the blood red of its screen), packed. */
    @JvmField val accent: Long = Color2.color(0xFFBA1A1AL)

    /** The blood alert's title (ComposeContentLambda 21): the finder's red, [accent]. */
    @JvmField val alertColor: Long = accent

    /**
     * The send button's container (ScreenLambda 0, the request form's send button): the theme's divider colour
     * (ThemeColors.dividerColor), as the name says; its spinner is red (ActionButtonContent 1), so the button is not.
     */
    @JvmField val dividerColor: Long = app.theme.ThemeColors.dividerColor

    /**
     * A field of the request form: an outlined text field under [label], led by [icon] (none by
     * default), on one line unless the caller says otherwise (the message, RequestFormContent kind 2). Its restart
     * is ToolbarBlock.
     */
    @JvmStatic
    fun showBloodDialog(
        value: String, onValueChange: ge.c_2, label: String, icon: ImageVector?, singleLine: Boolean,
        composer: b1.k0_2, changed: Int, defaults: Int,
    ) {
        composer.a0(1180402811)
        composable(composer) {
            val leading = if (defaults.isDefault(3)) null else icon
            OutlinedTextField(
                value, { onValueChange(it) }, Modifier.fillMaxWidth(),
                label = { Text(label) },
                leadingIcon = leading?.let { { Icon(it, null) } },
                singleLine = defaults.isDefault(4) || singleLine,
            )
        }
        composer.t()?.updateScope { c, _ -> ToolbarBlock(value, onValueChange, label, icon, singleLine, changed, defaults).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * The request form's group needed: the first commit's group row (BloodGroupRowContent, its chips'
     * kind) under the blood group label; a tap picks a group, a tap on the picked one clears it. Its
     * restart is StoryNameAction kind 0.
     */
    @JvmStatic
    fun showGroupNeeded(value: String, onChange: ge.c_2, composer: b1.k0_2, changed: Int) {
        composer.a0(1180402812)
        composable(composer) {
            Column {
                Text(stringResource(R.string.edit_blood_group))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    BloodGroupRowContent(1, onChange, value)(d0.j_2(this))
                }
            }
        }
        composer.t()?.updateScope { c, _ -> StoryNameAction(value, onChange, 0, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * An active blood request's card (ListItemContentRenderer kind 0; its restart is DialogContentLambda 2): the
     * group needed and the patient, the hospital, the phone and the message. [canClose] (the item passes the
     * user's isAdmin) offers closing it as fulfilled ([onFulfill]) or cancelled ([onCancel]).
     */
    @JvmStatic
    fun showRequestCard(
        request: BloodRequest, canClose: Boolean, onFulfill: () -> Any?, onCancel: () -> Any?, composer: b1.k0_2, changed: Int,
    ) {
        composer.a0(1180402813)
        requestCardBody(request, canClose, onFulfill, onCancel, composer)
        composer.t()?.updateScope { c, _ ->
            DialogContentLambda(request, canClose, { onFulfill(); Unit }, { onCancel(); Unit }, changed, 2).invoke(app.cel.functions.Composer(c), 0)
        }
    }

    /** [showRequestCard] as its restart (DialogContentLambda 2) calls it, with the Composer wrapper. */
    @JvmStatic
    fun showRequestCard(
        request: BloodRequest, canClose: Boolean, onFulfill: () -> Any?, onCancel: () -> Any?, composer: app.cel.functions.Composer, changed: Int,
    ) = showRequestCard(request, canClose, onFulfill, onCancel, b1.k0_2.of(composer.real), changed)

    /**
     * A blood group's card (DialogContentLambda 1's restart; nothing in the tree calls it): [group] in the finder's red
     * over [content], on the picked group's fill while [selected]; a tap runs [onClick]. Chosen here, from its name and
     * arguments: a card as the request card's.
     */
    @JvmStatic
    fun showBloodGroupCard(
        group: String, selected: Boolean, onClick: () -> Any?, content: Function3<*, *, *, *>, composer: app.cel.functions.Composer, changed: Int,
    ) {
        composer.startRestartGroup(1180402814)
        composable(composer.real) {
            Card(
                onClick = { onClick() }, modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = if (selected) Color(app.safety.SafetyColors.selectedBackground.toULong()) else AppColorScheme.surface),
            ) {
                Column(Modifier.padding(14.dp)) {
                    Text(group, fontWeight = FontWeight.Bold, color = Color(accent.toULong()))
                    app.bridge.cast<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(content)(this)
                }
            }
        }
        composer.endRestartGroup()?.block = { c, _ ->
            DialogContentLambda(group, selected, { onClick(); Unit }, content, changed, 1).invoke(c, 0)
        }
    }

    private fun requestCardBody(
        request: BloodRequest, canClose: Boolean, onFulfill: () -> Any?, onCancel: () -> Any?, composer: b1.k0_2,
    ) = composable(composer) {
        Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface)) {
            Column(Modifier.padding(14.dp)) {
                Text(appString(R.string.blood_request_line, request.bloodGroupNeeded, request.patientName), fontWeight = FontWeight.SemiBold, color = Color(accent.toULong()))
                Text(request.hospital, color = AppColorScheme.TextPrimary)
                Text(request.contactPhone, color = AppColorScheme.TextSecondary)
                if (request.message.isNotBlank()) Text(request.message, style = MaterialTheme.typography.bodySmall)
                if (canClose) {
                    Row {
                        TextButton(onClick = { onFulfill() }) { Text(appString(R.string.blood_mark_fulfilled)) }
                        TextButton(onClick = { onCancel() }) { Text(appString(R.string.blood_cancel_request)) }
                    }
                }
            }
        }
    }

    /**
     * The blood finder as compiled callers call it: a restart group over the source-form screen (a null view model is
     * the default one), re-run by DispatchingContentLambda (id 5).
     */
    @JvmStatic
    fun showBloodScreen(
        user: com.valtetro.app.core.model.AppUser?, onBack: callbacks.ActionCallback, onNavigate: callbacks.ValueCallback,
        viewModel: app.family.FamilySelectViewModel?, composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1802537169)
        composable(c) {
            if (viewModel == null) BloodFinderScreen(user, { onBack() }, { onNavigate(it) })
            else BloodFinderScreen(user, { onBack() }, { onNavigate(it) }, viewModel)
        }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.DispatchingContentLambda(user, onBack, onNavigate, viewModel, changed, 5).invoke(runtime.ComposerHandle(r), 0)
        }
    }
}
