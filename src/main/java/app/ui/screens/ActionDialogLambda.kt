package app.ui.screens

import app.core.AppContextHolder
import app.heritage.getEditNoteIcon
import app.runtime.UiComposer
import app.ui2.AppButton
import app.ui2.Text
import app.util.SuspendFunction2
import com.valtetro.app.R

/**
 * One instance per index; index selects which dialog element is emitted. Indices outside 0..28
 * fall to the else branch, which emits the same sync button as index 2. Indices 1, 10, 22 and 24
 * also emit identical back buttons.
 */
class ActionDialogLambda(val index: Int) : SuspendFunction2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        // The arguments arrive untyped, so a caller passing anything other than a UiComposer and
        // an Int gets a ClassCastException here.
        val composer = p1 as UiComposer
        val changed = p2 as Int
        // Skip the content when the composer reports nothing changed
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            // Nothing is emitted on this path, but the group still has to be closed so the
            // composer stays balanced.
            return Unit
        }
        when (index) {
            3 -> { Text(AppContextHolder.application.getString(R.string.profile_log_out), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            4 -> { Text(AppContextHolder.application.getString(R.string.profile_log_out_confirmation), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            5 -> { Text(AppContextHolder.application.getString(R.string.profile_travel_note), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            6 -> { Text(AppContextHolder.application.getString(R.string.profile_travel_note_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142) }
            7 -> { AppButton.show(getEditNoteIcon(), null, null, 0L, composer, 48, 12) }
            // Kinds 0-2, 8-28 and else (project tracker, reauth, member search and back buttons) wait in
            // ActionDialogLambdaBranches.kt.
            else -> Unit
        }
        // Every branch, including the skip path, returns Unit.
        return Unit
    }
}
