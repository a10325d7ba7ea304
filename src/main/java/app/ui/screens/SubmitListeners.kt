package app.ui.screens

import com.google.android.gms.tasks.OnFailureListener

/** After a write: kind 2 (feedback sent) lowers isSubmitting and raises submitted. */
class StateUpdateLambda(
    private val isSubmitting: androidx.compose.runtime.MutableState<Boolean>,
    private val submitted: androidx.compose.runtime.MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        isSubmitting.value = false
        @Suppress("UNCHECKED_CAST")
        (submitted as androidx.compose.runtime.MutableState<Boolean>).value = true
    }
}

/** A failed write: kind 0 (feedback) lowers isSubmitting and shows the failure's message. */
class SubmitFailureListener(
    private val isSubmitting: androidx.compose.runtime.MutableState<Boolean>,
    private val error: androidx.compose.runtime.MutableState<String?>,
    private val kind: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        isSubmitting.value = false
        error.value = e.message
    }
}
