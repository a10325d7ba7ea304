package app.ui.screens

import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnFailureListener

/**
 * A failed save's listener (kind 1: ActionLambda variant 1, the profile tab's safety section): the busy flag
 * [busyState] is cleared and the error flag [errorState] set, as the save's success path clears busy and sets saved.
 */
class FailureHandler(private val busyState: MutableState<Any?>, private val errorState: MutableState<Any?>, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        busyState.value = false
        errorState.value = true
    }
}
