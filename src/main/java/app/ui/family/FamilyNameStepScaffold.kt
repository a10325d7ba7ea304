package app.ui.family

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.components.PasswordRequirementsHint
import app.ui.components.PasswordStrengthIndicator
import app.ui.components.inputHearth
import app.ui.components.isValidPassword
import app.ui.components.leadershipNest
import app.ui.components.lifecycleAction
import com.valtetro.app.R
import androidx.compose.runtime.currentComposer
import app.bridge.cast
import app.navigation4.NavContentLambda

/**
 * First page of family setup. Every field edit also calls onClearError, so an error from an
 * earlier attempt disappears as soon as the user types. The page can only move stepState to 1 and
 * never submits anything.
 */
@Composable
fun ColumnScope.nameStep(
    onClearError: () -> Unit,
    isValid: Boolean,
    isLoading: Boolean,
    familyName: MutableState<String>,
    adminName: MutableState<String>,
    adminEmail: MutableState<String>,
    adminPassword: MutableState<String>,
    stepState: MutableIntState
) {
    // Password visibility starts hidden and is kept only while this composable stays in
    // composition. Leaving the step resets it to hidden.
    val showPassword = remember { mutableStateOf(false) }

    inputHearth(
        value = familyName.value,
        onValueChange = {
            familyName.value = it
            onClearError()
        },
        label = stringResource(R.string.create_family_name_label),
        leadingIcon = { Icon(Icons.Filled.Home, contentDescription = null) }
    )
    Spacer(Modifier.height(20.dp))
    leadershipNest(stringResource(R.string.create_family_admin_account))
    Spacer(Modifier.height(14.dp))
    inputHearth(
        value = adminName.value,
        onValueChange = {
            adminName.value = it
            onClearError()
        },
        label = stringResource(R.string.create_family_your_full_name),
        leadingIcon = { Icon(Icons.Filled.Person, contentDescription = null) }
    )
    Spacer(Modifier.height(14.dp))
    inputHearth(
        value = adminEmail.value,
        onValueChange = {
            adminEmail.value = it
            onClearError()
        },
        label = stringResource(R.string.common_email_address),
        leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
    )
    Spacer(Modifier.height(14.dp))
    // A non-empty password that fails validation is flagged as an error.
    val passwordInvalid = !adminPassword.value.isBlank() && !isValidPassword(adminPassword.value)
    inputHearth(
        value = adminPassword.value,
        onValueChange = {
            adminPassword.value = it
            onClearError()
        },
        label = stringResource(R.string.common_password),
        leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
        // The first commit's show/hide button (NavContentLambda 28 over its icon, kind 24).
        trailingIcon = cast(l1.l_2.d(796164621, NavContentLambda(cast(showPassword), 28), currentComposer)),
        visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        supportingText = if (passwordInvalid) {
            { PasswordRequirementsHint() }
        } else {
            // A null supportingText leaves no hint slot, so the requirements hint appears only
            // while the password is in error.
            null
        },
        isError = passwordInvalid
    )
    // Strength is shown for every value, including blank and invalid ones, independent of the
    // error flag.
    PasswordStrengthIndicator(adminPassword.value)
    Spacer(Modifier.height(28.dp))
    // Enabled only when the caller reports the form valid and nothing is loading. A tap just
    // advances to step 1, and family creation happens from the ancestors page.
    lifecycleAction(
        enabled = isValid && !isLoading,
        onClick = { stepState.intValue = 1 }
    )
}
