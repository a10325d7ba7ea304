/*
 * Draws one of four small status pieces for an expanded flag, picked by index: a delegated
 * empty-events message, an accent divider row, a stop or play icon, or a muted search_past label.
 * Each branch casts arg1 to the composer and arg2 to int flags and returns Unit. Branches 1 and 3
 * open a distinct replace group for each value of expanded and close it with end(false).
 */
package app.ui.screens

import com.valtetro.app.R
import app.context.AppContextHolder
import app.functions.BoxModifiers
import androidx.compose.material3.Typography as AppColorScheme
import app.ui2.AppTypographyLocal
import material.DividerRow
import app.ui2.Text
import app.cel.functions.Composer
import app.cel.functions.ComposerKt as Updaters
import app.safety.SafetyColors
import app.modifier.ModifierCompanion
import app.heritage.HeritageScreens
import app.heritage.TreeScreenComposablesKt
import app.ui2.AppButton

/**
 * expanded drives the choice inside every branch. Any index other than 0 to 2 falls to the else
 * label branch.
 */
class StatusLabelLambda(val expanded: Boolean, val index: Int, marker: Byte) : kotlin.Function2<Any?, Any?, Any?> {

    // Always builds the first variant; the int argument is not used.
    constructor(variant: Int, expanded: Boolean) : this(expanded, 0, 0)

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (this.index) {
            0 -> {
                val composer = arg1 as Composer
                arg2 as Int
                // updateChangedFlags(1) is passed instead of arg2, so the incoming flags do not
                // reach emptyEventsMessage.
                val changedFlags = Updaters.updateChangedFlags(1)
                emptyEventsMessage(this.expanded, composer, changedFlags)
                return Unit
            }

            1 -> {
                val composer = arg1 as Composer
                val flags = arg2 as Int
                // (flags and 3) != 2 is false only when the low two bits are exactly 2, for
                // example flags 2 or 6; flags 0, 1 and 3 give true.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    if (this.expanded) {
                        // Each value of expanded opens a replace group with its own key, so
                        // switching expanded replaces the group rather than reusing the other
                        // branch's content.
                        composer.startReplaceGroup(1741836384)
                        val height = BoxModifiers.size(ModifierCompanion.instance, 18)
                        DividerRow.draw(height, SafetyColors.accent, 2, 0L, 0, 0.0f, composer, 390, 56)
                    } else {
                        // The collapsed case still opens an empty group, so the end(false) below
                        // always has a group to close.
                        composer.startReplaceGroup(-1837556608)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The stop icon shows while expanded is true, and the play arrow shows
                    // otherwise.
                    val icon = if (expanded) TreeScreenComposablesKt.getStopIcon() else HeritageScreens.getPlayArrowIcon()
                    AppButton.draw(icon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    if (expanded) {
                        composer.startReplaceGroup(-49385621)
                        // The label is read from the application context on each composition of
                        // this branch, not from a composition local.
                        val stringRes = AppContextHolder.application.getString(R.string.search_past)
                        val style = (composer.consume(AppTypographyLocal.local) as AppColorScheme).labelSmall

                        // The label is drawn in SafetyColors.muted with labelSmall typography, and
                        // every other Text.draw argument is left at zero or null.
                        Text.draw(stringRes, null, SafetyColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    } else {
                        composer.startReplaceGroup(-1530843734)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
