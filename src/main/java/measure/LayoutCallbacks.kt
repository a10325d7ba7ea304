package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/** Layout callbacks under the holder name RequestFormContent's box (kind 0) calls. */
object LayoutCallbacks {
    /** Hands the layout's coordinates to [onValue] each time they change (chosen here: onGloballyPositioned). */
    @JvmStatic
    fun observe(modifier: Modifier, onValue: functions.ValueCallback): Modifier =
        modifier.onGloballyPositioned { onValue.invoke(it) }
}
