/*
 * Renders the delete-member section of the admin screen. kind 0 wraps a copy of this callback with
 * kind 1 inside an admin card. kind 1 draws a header, a search field bound to the view model's
 * delete query and the search results. Once a member is selected, it also draws a preview of that
 * member, a warning and a delete button. The button only works through a remembered flag, and the
 * confirmation dialog appears while that flag is true and a member is still selected.
 */
package app.ui.screens

import app.family.AdminUiState
import app.functions.ActionCallback
import app.functions.Callback1
import app.functions.ValueCallback
import app.layout.LayoutHelpers
import app.layout.SizeModifiers
import app.lazy.StateLambda
import app.material.ColorSchemeLocals
import app.material.MaterialComponents
import app.material.Texts
import app.material.TypographyLocals
import app.runtime.ComposerCompanion
import app.runtime.RuntimeHelpers
import app.runtime.UiComposer
import app.runtime.lambda.ContentLambdas
import app.shape.CornerShapes
import app.text.TextStyleSpec
import app.theme.AppColors
import app.ui.admin.AdminComponents
import app.ui.admin.AdminIcons
import app.ui.common.DialogDismissContent
import app.ui.core.ModifierCompanion
import app.context.AppContextHolder
import com.valtetro.app.R

/**
 * kind picks the branch in render. onConfirm goes to the search field, onDismiss to the result
 * list and onDelete only to the dialog's confirm content, so the caller decides what each of them
 * does.
 */
class AdminMemberContent(val viewModel: AdminUiState, val onConfirm: ValueCallback, val onDismiss: ValueCallback, val onDelete: ActionCallback, val kind: Int) : Callback1 {
    override fun render(scope: Any, composerArg: Any, changedArg: Any): Any {
        val kind = kind
        return when (kind) {
        0 -> {
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            // The body runs only when shouldRun allows it, given the low bit of changed and
            // whether changed masked with 17 differs from 16. Otherwise skipToGroupEnd keeps the
            // output drawn before.
            if (composer.shouldRun(changed and 1, changed and 17 != 16)) {
                // The card content is kind 1 of this same class, remembered under a fixed key so
                // the card keeps one content lambda across recompositions.
                AdminComponents.adminCard(ContentLambdas.remember(-74721667, AdminMemberContent(viewModel, onConfirm, onDismiss, onDelete, 1), composer), composer, 6)
            } else composer.skipToGroupEnd()
            Unit
        }
        else -> {
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            if (composer.shouldRun(changed and 1, changed and 17 != 16)) {
                // Remembered flag that shows the delete confirmation dialog
                var remembered = composer.rememberedValue()
                // rememberedValue returns ComposerCompanion.empty only on the first composition,
                // so the false state is created once and then kept. The later rememberedValue
                // calls in this body must stay in the same order and groups, or they will read the
                // wrong slots.
                val empty = ComposerCompanion.empty
                if (remembered === empty) {
                    remembered = RuntimeHelpers.mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val showDialog = remembered as androidx.compose.runtime.MutableState<Boolean>
                val b = viewModel
                // This stays null until a member is picked. It decides both whether the preview
                // block is drawn and whether the dialog may open.
                val member = b.selectedMemberToDelete
                AdminComponents.sectionHeader(AdminIcons.delete(), AppContextHolder.string(R.string.admin_delete_member_title), AppContextHolder.string(R.string.admin_delete_member_description), composer, 0)
                val query = b.deleteSearchQuery
                val placeholder = AppContextHolder.string(R.string.admin_search_member_delete)
                AdminComponents.searchField(query, onConfirm, placeholder, composer, 0)
                AdminComponents.memberResults(null, b.deleteSearchResults, null, onDismiss, composer, 0, 5)
                // The two branches open replace groups with different keys. Switching between no
                // member and a selected member therefore swaps the whole group instead of reusing
                // the other branch's slots.
                if (member == null) {
                    composer.startReplaceGroup(-1239517737)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1239517736)
                    val gap = 10f
                    val base = ModifierCompanion.instance
                    LayoutHelpers.spacer(composer, SizeModifiers.height(base, gap))
                    AdminComponents.memberPreview(member, composer, 0)
                    LayoutHelpers.spacer(composer, SizeModifiers.height(base, gap))
                    Texts.text(AppContextHolder.string(R.string.admin_delete_member_warning), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyleSpec.copyWith((composer.consume(TypographyLocals.local) as androidx.compose.material3.Typography).bodySmall, (composer.consume(ColorSchemeLocals.local) as androidx.compose.material3.ColorScheme).error, 0L, null, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070)
                    LayoutHelpers.spacer(composer, SizeModifiers.height(base, 12f))
                    // The delete button is disabled whenever isBusy is true.
                    val enabled = !b.isBusy
                    val buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 50f)
                    val shape = CornerShapes.rounded(28)
                    // This is remembered once, like the dialog flag, and built over showDialog. It
                    // never needs rebuilding because showDialog is the same remembered object on
                    // every pass.
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = StateLambda(showDialog, 20)
                        composer.updateRememberedValue(onClick)
                    }
                    MaterialComponents.button(onClick as ActionCallback, buttonModifier, enabled, shape, null, null, null, AdminSingletons.deleteButtonContent, composer, 805306422, 496)
                    composer.end(false)
                }
                // Both conditions are checked, so a flag still true after the selection clears
                // does not open a dialog without a member.
                if (showDialog.value && member != null) {
                    composer.startReplaceGroup(-1238252719)
                    val containerColor = AppColors.surface
                    val dialogShape = CornerShapes.rounded(20)
                    var onDismissRequest = composer.rememberedValue()
                    if (onDismissRequest === empty) {
                        onDismissRequest = StateLambda(showDialog, 21)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // The confirm content receives onDelete together with the flag, while the
                    // dismiss content below receives only the flag.
                    val confirmButton = ContentLambdas.remember(846015184, DialogConfirmContent(onDelete, showDialog, 2), composer)
                    val dismissButton = ContentLambdas.remember(-324465778, DialogDismissContent(showDialog, 5), composer)
                    MaterialComponents.alertDialog(onDismissRequest as ActionCallback, confirmButton, null, dismissButton, AdminSingletons.dialogTitle, ContentLambdas.remember(67296427, MemberDialogContent(member, 0, 0.toByte()), composer), dialogShape, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 15892)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1237319867)
                    composer.end(false)
                }
            } else composer.skipToGroupEnd()
            Unit
        }
        }
    }
}
