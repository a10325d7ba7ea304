package app.ui.screens

import app.core.AppContextHolder
import com.google.android.gms.tasks.OnFailureListener
import com.valtetro.app.R

class EmailResendFailureListener : OnFailureListener {
    val isSending: b1.h1_2

    val canResend: b1.h1_2

    val errorMessage: b1.h1_2

    constructor(
        isSending: b1.h1_2,
        canResend: b1.h1_2,
        errorMessage: b1.h1_2
    ) {
        this.isSending = isSending
        this.canResend = canResend
        this.errorMessage = errorMessage
    }


    /**
     * Any failure clears the sending flag, re-enables resend so the user can retry, and shows a
     * fixed message. The exception text is never shown.
     */
    override fun onFailure(it: Exception) {
        this.isSending.setValue(false)
        this.canResend.setValue(true)
        this.errorMessage.setValue(AppContextHolder.application.getString(R.string.email_verification_resend_failed))
    }
}
