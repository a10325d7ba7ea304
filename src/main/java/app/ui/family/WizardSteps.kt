package app.ui.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import app.family.AuthUiState
import app.ui.screens.ComposeBlocks
import app.family.SignupWizardState
import app.ui.components.PasswordRequirementsHint
import app.ui.components.PasswordStrengthIndicator
import app.ui.components.inputHearth
import app.ui.components.isValidPassword
import app.ui.components.lifecycleAction
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.JoinableParent
import app.bridge.cast

/** Whether the account fields of a wizard's first page may go on: a name, an email address and a valid password. */
fun accountFieldsValid(fullName: String, email: String, password: String): Boolean =
    fullName.isNotBlank() && email.trim().contains('@') && isValidPassword(password)

/** The join wizard's first page: the new account's name, email and password; Continue opens the invite code page. */
@Composable
fun ColumnScope.signupDetailsFields(
    onClearError: () -> Unit,
    isLoading: Boolean,
    fullName: MutableState<String>,
    email: MutableState<String>,
    password: MutableState<String>,
    stepState: MutableIntState,
) {
    // The first commit's sign-up form (ComposeBlocks kind 2): its Continue moves to the next page.
    ComposeBlocks({ onClearError() }, accountFieldsValid(fullName.value, email.value, password.value) && !isLoading, fullName, email, password, stepState)(this)
}

/**
 * The join wizard's last page: how the user is related to the family (optional), then the request.
 * Submit sends the account fields, the invite code, the chosen parents and their ids
 * ([relationships]); Skip sends it without the explanation.
 */
@Composable
fun ColumnScope.relationshipContent(
    onClearError: () -> Unit,
    model: AuthUiState,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    isLoading: Boolean,
    onSubmit: (String, String, String, String, List<JoinableParent>, List<String>) -> Unit,
    wizardState: MutableState<SignupWizardState>,
    relationships: ArrayList<String>,
    relationshipState: MutableState<String>,
    fullName: MutableState<String>,
    email: MutableState<String>,
    password: MutableState<String>,
) {
    val wizard = wizardState.value
    if (wizard.selectedParents.isNotEmpty()) {
        Text(
            stringResource(R.string.signup_parent_summary, wizard.selectedParents.joinToString(stringResource(R.string.common_and_joiner)) { it.fullName }),
            style = MaterialTheme.typography.bodyMedium,
            color = AppColorScheme.TextSecondary,
        )
        Spacer(Modifier.height(14.dp))
    }
    inputHearth(
        value = relationshipState.value,
        onValueChange = { relationshipState.value = it; onClearError() },
        label = stringResource(R.string.signup_relationship_label),
    )
    Spacer(Modifier.height(28.dp))
    Button(
        onClick = {
            onSubmit(
                fullName.value.trim(), email.value.trim(), password.value, wizard.inviteCode,
                wizard.selectedParents.map { JoinableParent(it.memberId, it.fullName, it.currentLocation) }, relationships,
            )
        },
        enabled = !isLoading && !model.isLoading,
        modifier = Modifier.fillMaxWidth().height(52.dp),
    ) {
        submitApprovalButtonContent(model)
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.common_back)) }
        TextButton(onClick = onSkip, enabled = !isLoading, content = cast(ParentComposables.titleLambda))
    }
}

/**
 * The create wizard's second page: the family's earliest ancestor (optional), then the family is
 * created. Create sends the four account fields and the ancestor's name; [onSkip] creates it
 * without one. [searchQuery] and [ancestorRelationState] are taken as the caller passes them; nothing in
 * the tree says what this page showed of them.
 */
@Composable
fun ColumnScope.ancestorsStep(
    onBack: () -> Unit,
    onSkip: () -> Unit,
    isValid: Boolean,
    isLoading: Boolean,
    onCreateFamily: (String, String, String, String, String) -> Unit,
    searchQuery: String,
    model: AuthUiState,
    ancestorNameState: MutableState<String>,
    ancestorRelationState: MutableState<String>,
    familyName: MutableState<String>,
    adminName: MutableState<String>,
    adminEmail: MutableState<String>,
    adminPassword: MutableState<String>,
) {
    inputHearth(
        value = ancestorNameState.value,
        onValueChange = { ancestorNameState.value = it },
        label = "",
        leadingIcon = { Icon(Icons.Filled.Person, contentDescription = null) },
        // The first commit's label and "Optional" (ButtonLabelContent 1, ParentComposables.previousIconLambda, and
        // ButtonLabelContent's else kind, the second lambda BackLabelComposables builds, under its key).
        supportingText = cast(remember { l1.g_2(923055744, ButtonLabelContent(6), false) }),
        labelContent = cast(ParentComposables.previousIconLambda),
    )
    Spacer(Modifier.height(28.dp))
    Button(
        onClick = {
            onCreateFamily(familyName.value.trim(), adminName.value.trim(), adminEmail.value.trim(), adminPassword.value, ancestorNameState.value.trim())
        },
        enabled = isValid && !isLoading,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        // The first commit's create-family content (app.ui.screens.ActionButtonContent's else kind): the check
        // icon and label, a spinner while the family is being created.
        content = cast(remember(isLoading) { l1.g_2(1349570012, app.ui.screens.ActionButtonContent(10, isLoading), true) }),
    )
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        OutlinedButton(onClick = onBack) { Text(stringResource(R.string.common_back)) }
        TextButton(onClick = onSkip, enabled = isValid && !isLoading, content = cast(ParentComposables.titleLambda))
    }
}
