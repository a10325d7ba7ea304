package app.ui.screens

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.context.AppContextHolder
import app.errors.userMessage
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.valtetro.app.R
import app.bridge.cast
import androidx.compose.runtime.currentComposer
import app.ui.content.ContentLambda

// The auth dialog's parts: it asks the signed-in user for their password again before a
// sensitive action (sharing a certificate, ...), and calls onAuthenticated once it checks out.

/** Under the name the certificate screen calls it by: the same dialog, with the reason as its label. */
@Composable
fun ReauthDialog(reason: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    AuthDialog.showAuthDialog(reason, onConfirm, onDismiss, app.cel.functions.Composer(androidx.compose.runtime.currentComposer), 0)

/** The dialog's title: the first commit's PreviewComposables.cachedListPreview (ActionDialogLambda 19). */
@Composable
internal fun AuthDialogTitle() = cast<@Composable () -> Unit>(PreviewComposables.cachedListPreview)()

/**
 * The dialog's body: the first commit's ContentLambda 8. The label (the reason) over the password field (its label
 * and lock icon PreviewComposables.cachedHeaderPreview/cachedFooterPreview, ActionDialogLambda 20, 21; its show/hide
 * button NavContentLambda 23), and the error line when there is one. Typing clears the error (SelectionStateHandler 4).
 */
@Composable
internal fun AuthDialogBody(
    label: String?,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    ContentLambda(label ?: AppContextHolder.getString(R.string.auth_dialog_prompt), password, passwordVisible, errorMessage, 8)
        .invoke(app.cel.functions.Composer(currentComposer), 0)
}

/**
 * Checks the typed password against the signed-in account. A blank password or a failed check
 * shows its message; the button's content is FamilyEditContent 20 (a spinner while the check runs).
 */
@Composable
internal fun AuthConfirmButton(
    auth: FirebaseAuth,
    password: MutableState<String>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    onAuthenticated: () -> Unit
) {
    Button(
        onClick = {
            val user = auth.currentUser
            val email = user?.email
            when {
                password.value.isBlank() ->
                    errorMessage.value = AppContextHolder.getString(R.string.auth_dialog_enter_password)
                user == null || email.isNullOrBlank() ->
                    errorMessage.value = AppContextHolder.getString(R.string.auth_dialog_not_signed_in)
                else -> {
                    isLoading.value = true
                    errorMessage.value = null
                    user.reauthenticate(EmailAuthProvider.getCredential(email, password.value))
                        .addOnCompleteListener { task ->
                            isLoading.value = false
                            if (task.isSuccessful) {
                                onAuthenticated()
                            } else {
                                errorMessage.value = task.exception?.userMessage()
                                    ?: AppContextHolder.getString(R.string.auth_dialog_failed)
                            }
                        }
                }
            }
        },
        enabled = !isLoading.value,
        colors = ButtonDefaults.buttonColors(containerColor = AuthDialog.brandBlue)
    ) {
        // The first commit's FamilyEditContent 20: a spinner while the check runs, else "Confirm".
        FamilyEditContent(cast<androidx.compose.runtime.MutableState<Any?>>(isLoading), 20).invoke(this, b1.k0_2.of(currentComposer), 0)
    }
}

@Composable
internal fun AuthDismissButton(onDismiss: () -> Unit) {
    // Its label is the first commit's PreviewComposables.cachedItemPreview (ContentRenderer 20: Cancel).
    TextButton(onClick = onDismiss, content = cast(PreviewComposables.cachedItemPreview))
}
