/*
 * Handles a failed task from the Google Play services Tasks API by writing three Compose states
 * that the caller owns and shares with the screen. isSending drops to false, canResend goes back
 * to true so the user can try again, and errorMessage gets a localized failure text.
 */
package app.ui.screens

import app.context.AppContextHolder
import com.google.android.gms.tasks.OnFailureListener
import com.valtetro.app.R

class EmailResendFailureListener : OnFailureListener {
    val isSending: androidx.compose.runtime.MutableState<Any?>

    val canResend: androidx.compose.runtime.MutableState<Any?>

    val errorMessage: androidx.compose.runtime.MutableState<Any?>

    constructor(
        isSending: androidx.compose.runtime.MutableState<Any?>,
        canResend: androidx.compose.runtime.MutableState<Any?>,
        errorMessage: androidx.compose.runtime.MutableState<Any?>
    ) {
        this.isSending = isSending
        this.canResend = canResend
        this.errorMessage = errorMessage
    }


    /**
     * The exception's own message is not shown; the user sees only the fixed string resource.
     */
    override fun onFailure(it: Exception) {
        this.isSending.value = false
        this.canResend.value = true
        this.errorMessage.value = AppContextHolder.application.getString(R.string.email_verification_resend_failed)
    }
}
