package app.ui.screens

import account.SignUpFieldSlots
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtetro.app.R
import androidx.compose.runtime.currentComposer
import app.bridge.cast
import app.navigation4.NavContentLambda
import components.FormTextField
import components.NextStepButton
import components.PasswordStrengthMeter
import components.isPasswordValid

/** Holds the captured values of one of three content blocks; [kind] selects which one is rendered. */
class ComposeBlocks private constructor(
    val kind: Int,
    val subject: Any?,
    val flag: Boolean,
    val callback: Function<*>,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
) {
    /**
     * Kind 2 is the sign-up form. The caller owns all four states, so the typed values and the
     * step survive this object being rebuilt on each recomposition.
     */
    constructor(
        onInput: () -> Unit,
        flag: Boolean,
        fullName: MutableState<String>,
        email: MutableState<String>,
        password: MutableState<String>,
        step: MutableIntState,
    ) : this(2, fullName, flag, onInput, email, password, step)

    /**
     * Kind 1 is one toggle row. Kind numbers do not follow declaration order: this is 1, while the
     * form above is 2.
     */
    constructor(
        icon: String,
        checked: Boolean,
        onToggle: (String, Boolean) -> Unit,
        id: String,
        title: String,
        subtitle: String,
    ) : this(1, icon, checked, onToggle, id, title, subtitle)

    /**
     * The casts hold only because the private constructor is reached solely through the three
     * constructors above, each pairing a kind with its slot types. A mismatch would throw
     * ClassCastException during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            1 -> {
                val icon = subject as String
                val onToggle = callback as (String, Boolean) -> Unit
                val id = secondValue as String
                val title = thirdValue as String
                val subtitle = fourthValue as String
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = icon, fontSize = 22.sp)
                    Spacer(Modifier.width(12.dp))
                    // The weighted column takes all width left after the icon and spacers, which
                    // pushes the switch to the end. Long titles wrap instead of squeezing it.
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = Palette.TextPrimary,
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                        Text(
                            text = subtitle,
                            style = MaterialTheme.typography.bodySmall.copy(color = Palette.TextSecondary),
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // The switch shows the captured flag and keeps no state of its own. A flip
                    // only appears once the caller rebuilds this block with the new value passed
                    // to onToggle.
                    Switch(
                        checked = flag,
                        onCheckedChange = { onToggle(id, it) },
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = Palette.Accent,
                            uncheckedTrackColor = Palette.Muted,
                        ),
                    )
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, which covers kind 2.
                val onInput = callback as () -> Unit
                val fullName = subject as MutableState<String>
                val email = secondValue as MutableState<String>
                val password = thirdValue as MutableState<String>
                val step = fourthValue as MutableIntState
                // Remembered per composition, so the password returns to hidden whenever this
                // block leaves composition.
                val passwordVisible = remember { mutableStateOf(false) }
                // Each field writes the caller's state first and then calls onInput, so onInput
                // already sees the new text.
                FormTextField(
                    value = fullName.value,
                    onValueChange = {
                        fullName.value = it
                        onInput()
                    },
                    label = stringResource(R.string.common_full_name),
                    leadingIcon = SignUpFieldSlots.fullNameIcon,
                )
                Spacer(Modifier.height(14.dp))
                FormTextField(
                    value = email.value,
                    onValueChange = {
                        email.value = it
                        onInput()
                    },
                    label = stringResource(R.string.common_email_address),
                    leadingIcon = SignUpFieldSlots.emailIcon,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
                Spacer(Modifier.height(14.dp))
                // A non-empty password that fails validation is shown as an error with a hint.
                val passwordInvalid = !password.value.isBlank() && !isPasswordValid(password.value)
                FormTextField(
                    value = password.value,
                    onValueChange = {
                        password.value = it
                        onInput()
                    },
                    label = stringResource(R.string.common_password),
                    leadingIcon = SignUpFieldSlots.passwordIcon,
                    // The first commit's show/hide button (NavContentLambda 25 over its icon, kind 26).
                    trailingIcon = cast(l1.l_2.d(-743780521, NavContentLambda(cast(passwordVisible), 25), currentComposer)),
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    supportingText = if (passwordInvalid) SignUpFieldSlots.passwordHint else null,
                    isError = passwordInvalid,
                )
                PasswordStrengthMeter(password.value)
                Spacer(Modifier.height(24.dp))
                // Each press advances the step by exactly one, and no upper bound is enforced
                // here.
                NextStepButton(flag) { step.intValue += 1 }
            }
        }
    }
}
