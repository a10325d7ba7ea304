/*
 * Dispatches a two-argument call by index. Indices 0 and 5 pack state read from a snapshot object
 * into a list. Indices 1 to 4 forward an Int to one of a MeasureScope's four intrinsic
 * measurements. Any other index returns Unit.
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
import app.heritage.AppUiUtils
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

// Library kinds of ComposeContentLambda (material3's date picker saver, 0 and 5; intrinsic measurements, 1-4),
// moved out of the build verbatim.

@Suppress("FunctionName", "ClassName", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
class ComposeContentLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the index selects the body.
    constructor(marker: Int, index: Int) : this(index)

    /**
     * Each index casts p1 and p2 to the types it expects, so a mismatched pair throws
     * ClassCastException instead of falling through to Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> { // 0
                run {
                    val scope = p1 as StateHolderScope
                    val snapshot = p2 as FlowSnapshot
                    val currentInfo = snapshot.selectedMillis()
                    val state = snapshot.monthState.value
                    val emitter = state.millis
                    val throwerInstance = snapshot.range
                    // The list holds five values in a fixed order: selected millis, the month
                    // state's millis, range start, range end and current mode. Whatever reads the
                    // list must take the values back by the same positions.
                    return TaskAwaiter.listOf(currentInfo, emitter, throwerInstance.start, throwerInstance.end, snapshot.currentMode())
                }
            }
            1 -> { // 1
                run {
                    val scope = p1 as MeasureScope
                    val value = p2 as Int
                    // Indices 1 to 4 differ only in which intrinsic they ask for; the Int is
                    // passed through unchanged and the result is returned as it is.
                    return scope.minIntrinsicWidth(value)
                }
            }
            2 -> { // 2
                run {
                    val scope = p1 as MeasureScope
                    val value = p2 as Int
                    return scope.maxIntrinsicWidth(value)
                }
            }
            3 -> { // 3
                run {
                    val scope = p1 as MeasureScope
                    val value = p2 as Int
                    return scope.minIntrinsicHeight(value)
                }
            }
            4 -> { // 4
                run {
                    val scope = p1 as MeasureScope
                    val value = p2 as Int
                    return scope.maxIntrinsicHeight(value)
                }
            }
            5 -> { // 5
                run {
                    val scope = p1 as StateHolderScope
                    val snapshot = p2 as FormBinding
                    val emitter = snapshot.firstState
                    val emitter2 = snapshot.secondState
                    // Both states are read at call time, so the list captures their current
                    // values, followed by option.
                    val b1 = emitter.read()
                    val b2 = emitter2.read()
                    return TaskAwaiter.listOf(b1, b2, snapshot.option)
                }
            }
            else -> return Unit
        }
    }
}
