/*
 * Acts as a one-argument function whose integer tag picks what it does. Tag 9 shows a one-time
 * safety notice for an approved remote document, and any other tag closes out a loading step. The
 * three argument fields hold differently typed values per tag and are cast only on invocation, so
 * a wrong type fails there.
 */
package app.screens

import android.app.AlertDialog
import android.content.SharedPreferences
import com.valtetro.app.MainActivity
import com.valtetro.app.R
import dialogs.DismissDialogListener
import remote.RemoteDocument
import remote.field

class DispatchLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg1: Any?,
    @JvmField val tag: Int
) : (Any?) -> Any? {

    /**
     * Parameters are reordered so each value still lands in the field of the same name; tag 23
     * runs the else branch.
     */
    constructor(arg0: () -> Any?, arg1: androidx.compose.runtime.MutableState<Any?>, arg2: androidx.compose.runtime.MutableState<Any?>) : this(arg0, arg2, arg1, 23)

    override operator fun invoke(p1: Any?): Any? = dispatch(p1)

    // The tag selects which of the lambda bodies sharing this class runs.
    private fun dispatch(p1: Any?): Any? = when (tag) {
        // Library branches (0-8, 10-15, 25, 26) are in src/main/library-copies; the list and search
        // branches (16-22, 24, 27 and the former default) wait in DispatchLambdaItems.kt.
        9 -> {
            val activity = arg0 as MainActivity
            val preferences = arg2 as SharedPreferences
            val key = arg1 as String
            val document = p1 as RemoteDocument
            // A finishing activity skips the notice without setting the flag, so it can show
            // later.
            if (document.field("approvalStatus") == "APPROVED" && !activity.isFinishing &&
                !preferences.getBoolean(key, false)
            ) {
                // The flag is saved before showing, so later calls skip it.
                preferences.edit().putBoolean(key, true).apply()
                AlertDialog.Builder(activity).setTitle(activity.getString(R.string.safety_notice_title))
                    .setMessage(activity.getString(R.string.safety_notice_message))
                    .setPositiveButton(activity.getString(R.string.safety_notice_confirm), DismissDialogListener())
                    .setCancelable(false).show()
            }
            Unit
        }
        else -> {
            val onDone = arg0 as () -> Any?
            val loadingState = arg1 as androidx.compose.runtime.MutableState<Any?>
            val doneState = arg2 as androidx.compose.runtime.MutableState<Any?>
            // Both states are set before the callback so it sees them.
            loadingState.value = false
            doneState.value = true
            onDone.invoke()
            Unit
        }
    }
}
