/*
 * Forwards the sign-up form's field, button, strength meter and password check to the
 * app.ui.components functions that draw and check them. Every argument passes through unchanged
 * and in the same order, and there is no logic of its own here.
 */
package components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.components.PasswordStrengthIndicator
import app.ui.components.inputHearth
import app.ui.components.isValidPassword
import app.ui.components.lifecycleAction

// The sign-up form's parts under the names ComposeBlocks calls; the wizard's components do the work.

@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
) = inputHearth(value, onValueChange, label, leadingIcon, trailingIcon, visualTransformation, keyboardOptions, supportingText, isError)

@Composable
fun NextStepButton(enabled: Boolean, onClick: () -> Unit) = lifecycleAction(enabled, onClick)

@Composable
fun PasswordStrengthMeter(password: String) = PasswordStrengthIndicator(password)

/**
 * This is not a composable, so it can be called from click handlers as well as during composition.
 */
fun isPasswordValid(password: String): Boolean = isValidPassword(password)
