/*
 * Renders one small dialog element, either an icon button or a line of localized text, selected by
 * the index fixed at construction. invoke takes a UI composer and an int of change flags. If the
 * composer reports nothing to do, it skips the group. Otherwise it branches on the index and calls
 * AppButton.show or Text. Strings are read from AppContextHolder.application on every call. The
 * lock icon for index 21 is built once and kept in FamilyScreens.lockIcon, which is shared with
 * any other code that reads that field.
 */
package app.ui.screens

import app.core.AppContextHolder
import app.family.PathCommandBuilder
import app.family.reflectiveCurveTo
import app.family.verticalLineToRelative
import app.functions.BoxModifiers
import app.graphics.ColorConstants
import app.graphics.SolidFill
import app.heritage.FamilyScreens
import app.heritage.getAddIcon
import app.heritage.getArrowBackIcon
import app.heritage.getCloseIcon
import app.heritage.getDeleteIcon
import app.heritage.getEditNoteIcon
import app.icons.ImageVectorBuilder
import app.icons.ImageVectorDefaults
import app.mapping.TextStyles
import app.modifiers.ModifierCompanion
import app.result.getSyncIcon
import app.runtime.UiComposer
import app.safety.InsightsSection
import app.text.FontWeights
import app.ui2.AppButton
import app.ui2.AppTypography
import app.ui2.AppTypographyLocal
import app.ui2.Text
import app.ui2.titleStyle
import app.util.SuspendFunction2
import com.valtetro.app.R

/**
 * index never changes after construction, so a given instance renders the same element on every
 * invoke; only the composer and flags differ between calls.
 */
class ActionDialogLambda(val index: Int) : SuspendFunction2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        // Both parameters are cast unchecked, so passing anything other than a UiComposer and an
        // Int fails with ClassCastException before any rendering.
        val composer = p1 as UiComposer
        // Only the low two bits of changed feed the skip test: for changed = 2 the composer gets 0
        // and false, for changed = 3 it gets 1 and true, and for changed = 0 it gets 0 and true.
        val changed = p2 as Int
        // Skip the content when the composer reports nothing changed
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // After skipToGroupEnd nothing is emitted for this call, and Unit is returned at once.
            composer.skipToGroupEnd()
            return Unit
        }
        // Several indices render identical content: 1, 10, 22 and 24 all show the same
        // accent-colored back button. Index 2 matches the else branch, so an index above 28 or
        // below 0 still renders the neutral sync button rather than failing.
        when (index) {
            // This delete button passes 0L as its color, unlike index 11, which passes
            // InsightsSection.dangerColor.
            0 -> { AppButton.show(getDeleteIcon(), AppContextHolder.application.getString(R.string.common_delete), null, 0L, composer, 0, 12) }
            1 -> { AppButton.show(getArrowBackIcon(), AppContextHolder.application.getString(R.string.common_back), null, InsightsSection.accentColor, composer, 0, 4) }
            // No label is given here, so the button has only the sync icon.
            2 -> { AppButton.show(getSyncIcon(), null, null, ColorConstants.neutral, composer, 3120, 4) }
            // Each plain-text branch passes only the resolved string and the composer; every other
            // argument stays null, zero or false with the same trailing int.
            3 -> { Text(AppContextHolder.application.getString(R.string.profile_log_out), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            4 -> { Text(AppContextHolder.application.getString(R.string.profile_log_out_confirmation), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            5 -> { Text(AppContextHolder.application.getString(R.string.profile_travel_note), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            6 -> { Text(AppContextHolder.application.getString(R.string.profile_travel_note_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            7 -> { AppButton.show(getEditNoteIcon(), null, null, 0L, composer, 48, 12) }
            8 -> { Text(AppContextHolder.application.getString(R.string.project_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            9 -> { Text(AppContextHolder.application.getString(R.string.project_target_amount), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            10 -> { AppButton.show(getArrowBackIcon(), AppContextHolder.application.getString(R.string.common_back), null, InsightsSection.accentColor, composer, 0, 4) }
            11 -> { AppButton.show(getDeleteIcon(), AppContextHolder.application.getString(R.string.common_delete), null, InsightsSection.dangerColor, composer, 0, 4) }
            12 -> { Text(AppContextHolder.application.getString(R.string.project_log_contribution), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            13 -> { Text(AppContextHolder.application.getString(R.string.project_contributor_name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            14 -> { Text(AppContextHolder.application.getString(R.string.project_amount), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            15 -> { Text(AppContextHolder.application.getString(R.string.project_note), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            16 -> { AppButton.show(getAddIcon(), null, null, 0L, composer, 48, 12) }
            17 -> { Text(AppContextHolder.application.getString(R.string.project_input_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            18 -> { Text(AppContextHolder.application.getString(R.string.project_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            19 -> {
                Text(
                    AppContextHolder.application.getString(R.string.reauth_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.copy(
                        (composer.consume(AppTypographyLocal.local) as AppTypography).titleStyle, ScreenPalette.titleColor, 0L,
                        FontWeights.emphasized, null, null, 0L, 0L, null, 16777210
                    ),
                    composer, 0, 0, 131070
                )
            }
            20 -> { Text(AppContextHolder.application.getString(R.string.reauth_password), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            21 -> {
                // A null field means no earlier invocation has built the icon yet.
                var lockIcon = FamilyScreens.lockIcon
                // Build the lock icon once and cache it
                if (lockIcon == null) {
                    // The viewport and default size are both 24 by 24, so the path coordinates
                    // below are in a 0 to 24 space.
                    val builder = ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = ImageVectorDefaults.defaultFillType
                    val fill = SolidFill(ColorConstants.iconFill)
                    val path = PathCommandBuilder(2)
                    // The first subpath outlines the body, from y 8 to 22 between x 4 and 20 with
                    // rounded corners of radius 2, plus the shackle rising to y 1.
                    path.moveTo(18.0f, 8.0f)
                    path.horizontalLineToRelative(-1.0f)
                    path.lineTo(17.0f, 6.0f)
                    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(6.0f, 8.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(10.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(20.0f, 10.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    // The second subpath is a circle of radius 2 centered at (12, 15). It starts
                    // at (12, 17) and uses one relative curve and three reflective curves.
                    path.moveTo(12.0f, 17.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                    path.close()
                    // The third subpath is the opening inside the shackle, a band from x 8.9 to
                    // 15.1 topped by an arc of radius 3.1.
                    path.moveTo(15.1f, 8.0f)
                    path.lineTo(8.9f, 8.0f)
                    path.lineTo(8.9f, 6.0f)
                    path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                    path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    // All three subpaths share the one solid fill from ColorConstants.iconFill.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                    lockIcon = builder.build()
                    // Storing the built vector means later invocations, from this or any other
                    // instance, reuse it instead of rebuilding the path.
                    FamilyScreens.lockIcon = lockIcon
                }
                // The cached or freshly built icon is shown without a label.
                AppButton.show(lockIcon, null, null, 0L, composer, 48, 12)
            }
            22 -> { AppButton.show(getArrowBackIcon(), AppContextHolder.application.getString(R.string.common_back), null, InsightsSection.accentColor, composer, 0, 4) }
            23 -> { Text(AppContextHolder.application.getString(R.string.member_search_by_name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            24 -> { AppButton.show(getArrowBackIcon(), AppContextHolder.application.getString(R.string.common_back), null, InsightsSection.accentColor, composer, 0, 4) }
            // This is the only branch that passes a modifier, sizing the remove button to 18
            // through BoxModifiers.size.
            25 -> { AppButton.show(getCloseIcon(), AppContextHolder.application.getString(R.string.common_remove), BoxModifiers.size(ModifierCompanion, 18), InsightsSection.dangerColor, composer, 384, 0) }
            26 -> { Text(AppContextHolder.application.getString(R.string.search_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            27 -> { AppButton.show(getCloseIcon(), AppContextHolder.application.getString(R.string.search_clear), null, InsightsSection.mutedColor, composer, 0, 4) }
            // It matches the back buttons at 1, 10, 22 and 24 except that it uses
            // ColorConstants.neutral and a different int argument.
            28 -> { AppButton.show(getArrowBackIcon(), AppContextHolder.application.getString(R.string.common_back), null, ColorConstants.neutral, composer, 3072, 4) }
            else -> { AppButton.show(getSyncIcon(), null, null, ColorConstants.neutral, composer, 3120, 4) }
        }
        // Every branch ends here, so the returned value never carries data; callers rely only on
        // what was emitted into the composer.
        return Unit
    }
}
