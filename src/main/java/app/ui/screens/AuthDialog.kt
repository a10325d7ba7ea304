/*
 * Shows a sign-in dialog with remembered state for the email, a sign-up toggle, a loading flag and
 * an error message, working with the default FirebaseAuth instance. The confirm button, dismiss
 * button, title and body are separate composables that share these state holders. The static entry
 * point in AuthDialog runs the composable inside an explicit restart group, so a later
 * recomposition reruns it with the same reason and callbacks.
 */
package app.ui.screens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth

object AuthDialog {
            val brandBlue = Color(0xFF7A3E00)
            val brandGray = Color(0xFFC47A1A)
            val white = Color(0xFFFFFFFF)
            val errorRed = Color(0xFFE8D5B8)
            val subtleGray = Color(0xFFA07850)

            /** The dialog in compiled form (ReauthDialog enters it); its restart is ActionButtonLambda kind 1. */
            @JvmStatic
            fun showAuthDialog(reason: String?, onAuthenticated: () -> Unit, onDismiss: () -> Unit, composer: app.cel.functions.Composer, changed: Int) {
                // Must be paired with endRestartGroup below. The block attached to the returned
                // scope reruns the dialog with the same arguments when its state changes, and none
                // is set when no scope comes back.
                composer.startRestartGroup(1024415339)
                app.bridge.composable(composer) { app.ui.screens.showAuthDialog(reason, onAuthenticated, onDismiss) }
                composer.endRestartGroup()?.block = { c, _ -> ActionButtonLambda(reason, onAuthenticated, onDismiss, changed, 1).invoke(c, 0) }
            }
        }

@Composable
fun showAuthDialog(
    modifier: String?,
    onAuthenticated: () -> Unit,
    onDismiss: () -> Unit
) {
    val auth = FirebaseAuth.getInstance()
    // Remembered so the email, toggle, loading flag and error survive recomposition; they start
    // over each time the dialog enters composition.
    val email = remember { mutableStateOf("") }
    val isSignUp = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // onDismissRequest and the dismiss button share onDismiss, so a tap outside the dialog and a
    // cancel have the same effect.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { AuthConfirmButton(auth, email, errorMessage, isLoading, onAuthenticated) },
        dismissButton = { AuthDismissButton(onDismiss) },
        title = { AuthDialogTitle() },
        text = { AuthDialogBody(modifier, email, isSignUp, errorMessage) },
        shape = RoundedCornerShape(20.dp),
        containerColor = AuthDialog.white
    )
}
