package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.context.AppContextHolder
import app.errors.userMessage
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.valtetro.app.R
import app.bridge.cast
import lambdas.ComposableLambda
import androidx.compose.runtime.currentComposer
import app.navigation4.NavContentLambda

// The auth dialog's parts: it asks the signed-in user for their password again before a
// sensitive action (sharing a certificate, ...), and calls onAuthenticated once it checks out.

/** Under the name the certificate screen calls it by: the same dialog, with the reason as its label. */
@Composable
fun ReauthDialog(reason: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    AuthDialog.showAuthDialog(reason, onConfirm, onDismiss, app.cel.functions.Composer(androidx.compose.runtime.currentComposer), 0)

/**
 * The first commit's re-authentication slots (ActionDialogLambda 19-21: the title, the password label, the lock
 * icon), under the fixed lambdas a compiled holder would give them. The group keys are chosen here.
 */
internal object AuthDialogSlots {
    val title: l1.g_2 = ComposableLambda(-1311206411, ActionDialogLambda(19), false)
    val passwordLabel: l1.g_2 = ComposableLambda(-1311206412, ActionDialogLambda(20), false)
    val lockIcon: l1.g_2 = ComposableLambda(-1311206413, ActionDialogLambda(21), false)
}

/** The dialog's title: the first commit's ActionDialogLambda 19. */
@Composable
internal fun AuthDialogTitle() = cast<@Composable () -> Unit>(AuthDialogSlots.title)()

/**
 * The label (the reason), the password field (its label and lock icon: ActionDialogLambda 20, 21) with its
 * show/hide button (NavContentLambda 27 over its icon, kind 29), and the error line when there is one. Typing clears the error.
 */
@Composable
internal fun AuthDialogBody(
    label: String?,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            label ?: AppContextHolder.getString(R.string.auth_dialog_prompt),
            style = MaterialTheme.typography.bodyMedium.copy(color = AuthDialog.subtleGray)
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = {
                password.value = it
                errorMessage.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            label = cast(AuthDialogSlots.passwordLabel),
            leadingIcon = cast(AuthDialogSlots.lockIcon),
            trailingIcon = cast(l1.l_2.d(1029334794, NavContentLambda(cast(passwordVisible), 27), currentComposer)),
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AuthDialog.brandGray,
                errorBorderColor = Color(0xFFBA1A1A)
            ),
            isError = errorMessage.value != null
        )
        errorMessage.value?.let {
            Text(it, style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFFBA1A1A)))
        }
    }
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
        FamilyEditContent(cast<b1.h1_2<Any?>>(isLoading), 20).invoke(this, b1.k0_2.of(currentComposer), 0)
    }
}

@Composable
internal fun AuthDismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) {
        Text(AppContextHolder.getString(R.string.common_cancel), color = AuthDialog.brandBlue)
    }
}
