/*
 * Sign-in form. Email and password fields keep saveable state, and a show/hide toggle and a
 * forgot-password link come from shared lambdas. Error and success cards follow AuthUiState. The
 * sign-in button is a remembered RequestFormContent lambda that reads the same email and password
 * state objects the fields write, plus a loading flag mirrored from state.isLoading. When it
 * finishes, it calls the latest onLogin through an ActionCallback.
 */
package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.family.AuthUiState
import com.valtetro.app.R
import app.bridge.cast
import app.ui.family.ParentComposables
import app.navigation4.NavContentLambda
import androidx.compose.runtime.currentComposer
import app.request.RequestFormContent
import com.google.firebase.auth.FirebaseAuth
import functions.ActionCallback

/**
 * Sign-in with email and password. [onLogin] gets the trimmed email and the password,
 * [onForgotPassword] the email typed so far (the view model asks for one when it is blank).
 */
@Composable
fun LoginScreen(
    state: AuthUiState,
    onLogin: (String, String) -> Unit,
    onForgotPassword: (String) -> Unit,
    onBack: () -> Unit,
    onClearError: () -> Unit,
) {
    // The state objects are kept, not just the delegated values, because RequestFormContent below
    // is handed emailState and passwordState and reads them when tapped.
    val emailState = rememberSaveable { mutableStateOf("") }
    var email by emailState
    val passwordState = rememberSaveable { mutableStateOf("") }
    var password by passwordState
    // It is typed Any? so the same MutableState can be passed to NavContentLambda. The next line
    // reads it as Boolean, so whatever writes it must store a Boolean.
    val showPasswordState = rememberSaveable { mutableStateOf<Any?>(false) }
    val showPassword = showPasswordState.value as Boolean
    // The scroll comes before the padding, so the 24 dp inset scrolls with the content.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
        }
        AppLogoHeader()
        Text(stringResource(R.string.login_title), style = MaterialTheme.typography.headlineMedium)
        Text(
            stringResource(R.string.login_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The email is stored as typed. Only the sign-in callback trims it; onForgotPassword gets
        // the raw text.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.login_email)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        // The password stays masked until the trailing icon flips showPasswordState, which is read
        // above and so recomposes this field.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.common_password)) },
            singleLine = true,
            visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            // The first commit's show/hide button (NavContentLambda 23 over its icons, kind 22).
            trailingIcon = cast(l1.l_2.d(-453159785, NavContentLambda(showPasswordState, 23), currentComposer)),
            modifier = Modifier.fillMaxWidth(),
        )
        // The first commit's label (ActionButtonContent kind 5).
        TextButton(onClick = { onForgotPassword(email) }, modifier = Modifier.align(Alignment.End), content = cast(ParentComposables.removeIconLambda))
        // The close button only calls onClearError, so this card stays until the caller clears
        // state.error.
        state.error?.let { error ->
            Card(
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(modifier = Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        error,
                        color = MaterialTheme.colorScheme.onErrorContainer,
                        modifier = Modifier.weight(1f).padding(vertical = 12.dp),
                    )
                    IconButton(onClick = onClearError) {
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.login_dismiss_error))
                    }
                }
            }
        }
        state.successMessage?.let { message ->
            Card(
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(message, modifier = Modifier.padding(16.dp))
            }
        }
        Spacer(Modifier.height(4.dp))
        // The first commit's sign-in button (RequestFormContent kind 3): it signs in to FirebaseAuth with the
        // typed email and password, then hands them to onLogin, whose view model reads the outcome and reports it.
        val loadingState = remember { mutableStateOf<Any?>(false) }
        // This copies isLoading into a state object because the button below is remembered once
        // and sees new values only through state. It runs after composition, so it trails by one
        // frame.
        LaunchedEffect(state.isLoading) { loadingState.value = state.isLoading }
        // The remembered callback reads onLogin through this state, so a new onLogin from the
        // caller replaces the one captured first.
        val currentOnLogin by rememberUpdatedState(onLogin)
        // The remember has no keys, so everything captured must be a state object.
        // FirebaseAuth.getInstance() is taken only once.
        val signInButton = remember {
            val onDone = object : ActionCallback {
                override fun invoke(): Any = currentOnLogin(emailState.value.trim(), passwordState.value)
            }
            lambdas.ComposableLambda(-807605509, RequestFormContent(FirebaseAuth.getInstance(), emailState, passwordState, loadingState, onDone), true)
        }
        cast<@Composable () -> Unit>(signInButton)()
        // The message shows only while state.isLoading is true. If it is left set after loading
        // ends, it stays hidden.
        state.loadingMessage?.takeIf { state.isLoading }?.let {
            Text(it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}
