package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Key
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.family.SignupWizardState
import app.heritage.isStrongPassword
import app.ui.screens.PasswordStrengthMapping
import auth.PasswordStrength
import app.ui.theme.AppColors
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.JoinableParent
import app.bridge.cast
import app.ui.family.ParentComposables

/** A wizard page: its title and description over the page's fields. */
@Composable
fun StepScaffold(title: String, description: String, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall, color = AppColorScheme.TextPrimary)
        Text(description, style = MaterialTheme.typography.bodyMedium, color = AppColorScheme.TextSecondary)
        Spacer(Modifier.height(16.dp))
        content()
    }
}

/** A wizard text field: one line, the full width, its label above the value ([labelContent] draws the label where given). */
@Composable
fun inputHearth(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    labelContent: @Composable (() -> Unit)? = null,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = labelContent ?: { Text(label) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        supportingText = supportingText,
        isError = isError,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A section heading inside a wizard page. */
@Composable
fun leadershipNest(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
}

/** The wizard's Continue button, with its forward arrow. */
@Composable
fun lifecycleAction(enabled: Boolean, onClick: () -> Unit) {
    // The first commit's label and arrow (ActionButtonContent kind 4).
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().height(52.dp), content = cast(ParentComposables.emptyStateLambda))
}

/** The rule a new account's password must meet (the same as the view model's check). */
fun isValidPassword(password: String): Boolean = isStrongPassword(password)

/**
 * What a valid password needs, shown while the typed one falls short (the create-family form's hint): the first
 * commit's requirement text (ParentComposables.addParentLambda, ScreenSlotLambda kind 23).
 */
@Composable
fun PasswordRequirementsHint() {
    cast<@Composable () -> Unit>(ParentComposables.addParentLambda)()
}

/** The password's strength meter: the first commit's compiled entry (AppUiUtils.PasswordStrengthIndicator, restart ScreenContentLambda3 kind 4). */
@Composable
fun PasswordStrengthIndicator(password: String) =
    app.heritage.AppUiUtils.PasswordStrengthIndicator(password, app.cel.functions.Composer(androidx.compose.runtime.currentComposer), 0)

/** The password's strength (auth.PasswordStrength, through PasswordStrengthMapping) as a bar: the meter's body. */
@Composable
internal fun PasswordStrengthBar(password: String) {
    val level = PasswordStrengthMapping.`$SwitchMap$auth$PasswordStrength`[PasswordStrength.of(password).ordinal]
    // 1 too short, 2 weak, 3 fair, 4 strong, 5 very strong, 6 empty.
    val (progress, color) = when (level) {
        1 -> 0.1f to WeakPassword
        2 -> 0.25f to WeakPassword
        3 -> 0.5f to AppColorScheme.Accent
        4 -> 0.75f to AppColors.Primary
        5 -> 1f to AppColors.Primary
        else -> 0f to AppColorScheme.cardBorder
    }
    LinearProgressIndicator(
        progress = { progress },
        color = color,
        trackColor = AppColorScheme.cardBorder,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    )
}

private val WeakPassword = androidx.compose.ui.graphics.Color(0xFFBA1A1A)

/** A round avatar with the first letter of [name]. */
@Composable
fun profilePlaceholder(name: String) {
    Box(
        modifier = Modifier.size(40.dp).background(AppColorScheme.cardBorder, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(name.trim().take(1).uppercase(), color = AppColorScheme.TextPrimary, fontWeight = FontWeight.Bold)
    }
}

/** The join wizard's invite code page: Continue opens once the code names a family. */
@Composable
fun InviteCodeStep(state: SignupWizardState, onInviteCodeChange: (String) -> Unit, onContinue: () -> Unit) {
    StepScaffold(
        title = stringResource(R.string.admin_invite_code),
        description = stringResource(R.string.signup_invite_description),
    ) {
        inputHearth(
            value = state.inviteCode,
            onValueChange = { onInviteCodeChange(it.trim().uppercase()) },
            label = stringResource(R.string.admin_invite_code),
            leadingIcon = { Icon(Icons.Filled.Key, contentDescription = null) },
            trailingIcon = {
                when {
                    state.inviteCodeChecking -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    state.inviteCodeValid -> Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppColors.Primary)
                }
            },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            supportingText = state.inviteCodeError?.let { error -> { Text(error) } },
            isError = state.inviteCodeError != null,
        )
        Spacer(Modifier.height(24.dp))
        lifecycleAction(enabled = state.inviteCodeValid && !state.inviteCodeChecking, onClick = onContinue)
    }
}

/**
 * The join wizard's parent page: search the family for up to two parents, pick or remove them.
 * Each query goes to [onSearchChange] (the wizard's state) and to [onParentRequest] (the lookup by
 * invite code); the results come back in [state].
 */
@Composable
fun ParentSelectionStep(
    state: SignupWizardState,
    onSearchChange: (String) -> Unit,
    onSelectParent: (JoinableParent) -> Unit,
    onRemoveParent: (JoinableParent) -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onParentRequest: (String, String) -> Unit,
) {
    // The first commit's compiled entry (FamilyScreens.ParentsScreen, restart ScreenLambda kind 2).
    app.heritage.FamilyScreens.ParentsScreen(
        state,
        object : ge.c_2 { override fun invoke(p1: Any?): Any? = onSearchChange(p1 as String) },
        object : ge.c_2 { override fun invoke(p1: Any?): Any? = onSelectParent(p1 as JoinableParent) },
        object : ge.c_2 { override fun invoke(p1: Any?): Any? = onRemoveParent(p1 as JoinableParent) },
        object : ge.a_2 { override fun invoke(): Any? = onBack() },
        object : ge.a_2 { override fun invoke(): Any? = onContinue() },
        object : ge.e_2 { override fun invoke(p1: Any?, p2: Any?): Any? = onParentRequest(p1 as String, p2 as String) },
        b1.k0_2.of(androidx.compose.runtime.currentComposer), 0,
    )
}
