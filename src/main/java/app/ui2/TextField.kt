package app.ui2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.TextStyle
import app.bridge.composable
import app.cel.functions.Composer
import app.ui.dispatch.TextLayoutParams

/**
 * material3's outlined text field under the made-up name compiled Java calls (ContentLambda 7, the
 * contribution form). The default mask's bits follow material3's parameter order (enabled 3,
 * readOnly 4, textStyle 5, label 6, placeholder 7, leading 8, trailing 9, supporting 12, isError 13,
 * visualTransformation 14, keyboardOptions 15, keyboardActions 16, singleLine 17, maxLines 18, minLines 19, shape 21, colors 22): a set
 * bit takes the default. The shape is the nineteenth value (R8 dropped the interaction source; ContentLambda 8, the
 * password field, passes its shape there).
 */
object TextField {
    @JvmStatic
    fun display(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: TextLayoutParams?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (String) -> Unit
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = modifier ?: Modifier,
            enabled = if (given(3)) enabled else true,
            readOnly = given(4) && readOnly,
            textStyle = (if (given(5)) textStyle else null) ?: androidx.compose.material3.LocalTextStyle.current,
            label = slot(if (given(6)) label else null),
            placeholder = slot(if (given(7)) placeholder else null),
            leadingIcon = slot(if (given(8)) leadingIcon else null),
            trailingIcon = slot(if (given(9)) trailingIcon else null),
            supportingText = slot(if (given(12)) supportingText else null),
            isError = given(13) && isError,
            visualTransformation = (if (given(14)) visualTransformation as? VisualTransformation else null) ?: VisualTransformation.None,
            keyboardOptions = (if (given(15)) keyboardOptions?.options else null) ?: KeyboardOptions.Default,
            keyboardActions = (if (given(16)) keyboardActions as? KeyboardActions else null) ?: KeyboardActions.Default,
            singleLine = given(17) && singleLine,
            maxLines = if (given(18)) maxLines else if (given(17) && singleLine) 1 else Int.MAX_VALUE,
            minLines = if (given(19)) minLines else 1,
            shape = (if (given(21)) shape as? Shape else null) ?: OutlinedTextFieldDefaults.shape,
            colors = (if (given(22)) colors as? TextFieldColors else null) ?: OutlinedTextFieldDefaults.colors(),
        )
    }

    /** A compiled content lambda (l1.g_2, a Function2 of composer and flags) as a slot. */
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        content?.let { app.bridge.cast<@Composable () -> Unit>(it) }
}
