/*
 * Draws the argument-less parts of ComposeContentLambda by its index: indices 6 to 9 each call one
 * whole screen (the admin screen, the announcement list and detail, the lineage screen), and 13
 * draws FamilyScreens' leading icon, guarded by the changed flags. p1 is cast to Composer and p2
 * to Int in every listed branch, so arguments of other types throw there.
 */
package app.ui2

import app.cel.functions.Composer
import app.cel.functions.ComposerKt
import app.core.AppContextHolder
import app.family.ImageVectorBuilder
import app.family.ImageVectorDefaults
import app.graphics.Color2
import app.graphics.ColorHolder
import app.graphics.SolidColor
import app.heritage.FamilyScreens
import app.heritage.HeritageScreens
import app.heritage.LineageUiKt
import app.heritage.ProfileComposables
import app.icons.ResultKt
import app.layout.MeasureScope
import app.path.HashUtils
import app.state.StateHolderScope
import app.text.FontStyle
import app.theme.AppColors
import app.ui.screens.AnnouncementScreensKt
import app.util.TaskAwaiter
import com.valtetro.app.R

// ComposeContentLambda's kinds 6-9 and 13 (argument-less screens' restarts and an icon button of other areas), split off
// when its kinds 12, 14 and 15 (the admin dialogs' titles) joined the build; 11, 18 and 21-24 went back into the class.
@Suppress("UNUSED_VARIABLE")
fun ComposeContentLambda.renderOther(p1: Any?, p2: Any?): Any? {
        // index is read from the ComposeContentLambda receiver; any index outside 6 to 9 and 13
        // draws nothing and returns Unit.
        when (index) {
            6 -> { // 6
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    // The incoming Int is cast but not used. Cases 6 to 9 always pass
                    // updateChangedFlags(1), whatever value the caller supplied.
                    HeritageScreens.showAdminScreen(ComposerKt.updateChangedFlags(1), composer)
                    return Unit
                }
            }
            7 -> { // 7
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    AnnouncementScreensKt.listScreen(ComposerKt.updateChangedFlags(1), composer)
                    return Unit
                }
            }
            8 -> { // 8
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    AnnouncementScreensKt.detailScreen(ComposerKt.updateChangedFlags(1), composer)
                    return Unit
                }
            }
            9 -> { // 9
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    LineageUiKt.lineageScreen(ComposerKt.updateChangedFlags(1), composer)
                    return Unit
                }
            }
            13 -> { // 13
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    // Bit 0 of the flags goes to shouldExecute as 1 or 0, and the second argument
                    // is false only when the low two bits are exactly 2; for example flags 2 give
                    // (0, false), flags 3 give (1, true) and flags 0 give (0, true).
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        // The mask 12 sets bits 2 and 3, the positions of modifier and tint in the
                        // parameter order, matching the null and 0L passed in those two slots.
                        AppButton.render(FamilyScreens.leadingIcon(), null, null, 0L, composer, 48, 12)
                    } else {
                        // When shouldExecute returns false, the icon is not drawn and the composer
                        // jumps past this group's content.
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            else -> return Unit
        }
}
