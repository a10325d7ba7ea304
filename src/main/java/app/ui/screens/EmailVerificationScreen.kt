package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.functions.functions
import com.valtetro.app.R
import app.context.appString
import kotlinx.coroutines.tasks.await

val VerificationAccent = Color(0xFF7A3E00)
val VerificationAccentLight = Color(0xFF9A5000)
val VerificationIconTint = Color(0xFFC47A1A)
val VerificationBackground = Color(0xFFFEF9F4)
val VerificationEmailColor = Color(0xFF3D1F00)
val VerificationSecondaryText = Color(0xFFA07850)

@Composable
fun EmailVerificationScreen(
    email: String,
    onVerified: () -> Unit,
    onLogout: () -> Unit
) {
    val auth = Firebase.auth
    val functions = Firebase.functions

    val isVerifying = remember { mutableStateOf(false) }
    val isResending = remember { mutableStateOf(false) }
    // Holds both failure and success text; null hides the message card.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Whether the current message reports a failure (red card) or a success (green card)
    val isError = remember { mutableStateOf(false) }

    // Checks on entry whether the address has already been confirmed
    LaunchedEffect(Unit) {
        // Without a signed-in user there is nothing to reload, so the screen stays up.
        val user = auth.currentUser ?: return@LaunchedEffect
        // A failed reload is ignored and not reported, so the check below falls back to the flag
        // already held for the signed-in user.
        runCatching { user.reload().await() }
        // Reads the flag from auth.currentUser once the reload has finished, so a confirmation
        // made elsewhere is seen without a tap.
        if (auth.currentUser?.isEmailVerified == true) {
            onVerified()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VerificationBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(VerificationAccent, VerificationAccentLight)))
                .padding(horizontal = 16.dp, vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = appString(R.string.email_verification_title),
                style = MaterialTheme.typography.headlineMedium.copy(color = Color.White)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // Decorative only; the address itself is shown as text below.
            Icon(
                imageVector = Icons.Filled.Email,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = VerificationIconTint
            )

            Text(
                text = appString(R.string.email_verification_sent_to),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(color = VerificationSecondaryText)
            )

            Text(
                text = email,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = VerificationEmailColor,
                    fontWeight = FontWeight.SemiBold
                )
            )

            Text(
                text = appString(R.string.email_verification_instructions),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(color = VerificationSecondaryText)
            )

            // Disabled while a reload is pending so repeated taps cannot start overlapping
            // reloads; the spinner replaces the label meanwhile.
            Button(
                onClick = {
                    isVerifying.value = true
                    errorMessage.value = null
                    val user = auth.currentUser
                    if (user == null) {
                        // With no signed-in user the spinner is cleared and no message is shown,
                        // so the button is just enabled again.
                        isVerifying.value = false
                    } else {
                        user.reload().addOnCompleteListener { task ->
                            isVerifying.value = false
                            // A reload that succeeds but still reports the address unconfirmed
                            // takes the else branch and shows the not-verified text.
                            if (task.isSuccessful && auth.currentUser?.isEmailVerified == true) {
                                onVerified()
                            } else {
                                // Set before the message so the card renders in error colours on
                                // the same recomposition.
                                isError.value = true
                                // The exception text wins when there is one; otherwise the reload
                                // worked and the address is simply unconfirmed.
                                errorMessage.value = task.exception?.message
                                    ?: appString(R.string.email_verification_not_verified)
                            }
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = !isVerifying.value,
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(containerColor = VerificationAccent)
            ) {
                if (isVerifying.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(text = appString(R.string.email_verification_check))
                }
            }

            // Disabled only while its own call is pending; it does not wait for a verification
            // check to finish.
            TextButton(
                onClick = { app.actions2.ActionRunner(functions, isResending, errorMessage, isError, 4).invoke() },
                enabled = !isResending.value
            ) {
                Text(text = appString(R.string.email_verification_resend))
            }

            // The card shows whichever message was set last, red or green according to isError.
            errorMessage.value?.let { errorText ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(if (isError.value) 0xFFFFF0F0 else 0xFFF0FFF4)
                    ),
                    border = BorderStroke(
                        1.dp,
                        Color(if (isError.value) 0xFFBA1A1A else 0xFF2E7D32).copy(alpha = 0.4f)
                    )
                ) {
                    Text(
                        text = errorText,
                        modifier = Modifier.padding(12.dp),
                        color = Color(if (isError.value) 0xFFBA1A1A else 0xFF2E7D32),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Takes the remaining height so the logout button and help text sit at the bottom.
            Spacer(modifier = Modifier.weight(1f))

            TextButton(onClick = onLogout) {
                Text(text = appString(R.string.email_verification_logout))
            }

            Text(
                text = appString(R.string.email_verification_help),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(color = VerificationSecondaryText)
            )
        }
    }
}

/**
 * The email verification route's screen in compiled form (the route enters it through the b1.k0_2
 * overload); its restart is ActionButtonLambda kind 0.
 */
fun EmailVerificationScreen(email: String, onVerified: () -> Unit, onLogout: () -> Unit, composer: app.cel.functions.Composer, changed: Int) {
    composer.startRestartGroup(-1534526127)
    app.bridge.composable(composer) { EmailVerificationScreen(email, onVerified, onLogout) }
    composer.endRestartGroup()?.block = { c, _ -> ActionButtonLambda(email, onVerified, onLogout, changed, 0).invoke(c, 0) }
}
