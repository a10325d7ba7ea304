package forms

import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import functions.ActionCallback

/**
 * The sign-in button's click (RequestFormContent kind 3): signs in to [auth] with the email in
 * [inputState] (trimmed) and the password in [secondaryState], holding [loadingState] true until the
 * attempt completes, then runs [onDone] whatever the outcome (its owner reads the result and reports
 * it). An empty email or password is no attempt: [onDone] runs at once.
 */
class SignInAction(
    @JvmField val auth: FirebaseAuth,
    @JvmField val inputState: MutableState<Any?>,
    @JvmField val secondaryState: MutableState<Any?>,
    @JvmField val loadingState: MutableState<Any?>,
    @JvmField val onDone: ActionCallback,
) : ActionCallback {
    override fun invoke(): Any {
        val email = (inputState.value as String).trim()
        val password = secondaryState.value as String
        if (email.isEmpty() || password.isEmpty()) {
            onDone()
            return Unit
        }
        loadingState.value = true
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener {
            loadingState.value = false
            onDone()
        }
        return Unit
    }
}
