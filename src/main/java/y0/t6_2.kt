// material3's OutlinedTextFieldKt under the obfuscated holder name compiled app code (b1.k0_2 callers) uses.
package y0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import b1.k0_2

/**
 * OutlinedTextFieldKt: [b] is OutlinedTextField(value, onValueChange, ...). R8 dropped two of prefix,
 * suffix and supportingText ([x10] is taken as the prefix), the interaction source and the third
 * changed mask; the default mask counts the real parameters (label 6, leadingIcon 8, isError 13,
 * singleLine 17, maxLines 18, minLines 19, shape 21, colors 22); a set bit keeps the real default.
 */
object t6_2 {
    /**
     * The body maps each slot to OutlinedTextField the same way: when default.isDefault(i) holds,
     * the library default replaces the passed value, even a non-null one. Otherwise the value
     * passed is used. modifier, shape and colors are asserted non-null, and visualTransformation,
     * keyboardOptions and keyboardActions are cast, so a null or wrong-typed argument with its
     * default bit clear throws. changed and changed1 are accepted but never read.
     */
    @JvmStatic
    fun b(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, x10: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: k0_2, changed: Int, changed1: Int,
        default: Int,
    ) = composable(composer) {
        // oneLine is computed before the call because the maxLines fallback depends on it. With
        // bit 18 reporting default, singleLine true and bit 17 not default, maxLines becomes 1. If
        // bit 17 reports default, oneLine is false and maxLines falls back to Int.MAX_VALUE.
        val oneLine = !default.isDefault(17) && singleLine
        // Booleans resolve by logic rather than by branch: enabled is true when bit 3 reports
        // default, while readOnly and isError are false when bits 4 and 13 do. textStyle also
        // falls back to LocalTextStyle.current when it is null, even with its bit clear, and
        // minLines falls back to 1.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (default.isDefault(2)) Modifier else modifier!!,
            enabled = default.isDefault(3) || enabled,
            readOnly = !default.isDefault(4) && readOnly,
            textStyle = if (default.isDefault(5) || textStyle == null) androidx.compose.material3.LocalTextStyle.current else textStyle,
            label = slot(label, default, 6),
            placeholder = slot(placeholder, default, 7),
            leadingIcon = slot(leadingIcon, default, 8),
            trailingIcon = slot(trailingIcon, default, 9),
            prefix = slot(x10, default, 10),
            isError = !default.isDefault(13) && isError,
            visualTransformation = if (default.isDefault(14)) VisualTransformation.None else visualTransformation as VisualTransformation,
            keyboardOptions = if (default.isDefault(15)) KeyboardOptions.Default else keyboardOptions as KeyboardOptions,
            keyboardActions = if (default.isDefault(16)) KeyboardActions.Default else keyboardActions as KeyboardActions,
            singleLine = oneLine,
            maxLines = if (!default.isDefault(18)) maxLines else if (oneLine) 1 else Int.MAX_VALUE,
            minLines = if (default.isDefault(19)) 1 else minLines,
            shape = if (default.isDefault(21)) OutlinedTextFieldDefaults.shape else shape!!,
            colors = if (default.isDefault(22)) OutlinedTextFieldDefaults.colors() else colors!!,
        )
    }

    /**
     * Gives null when bit i reports default or the content is null; otherwise the content is cast
     * to a composable lambda. A null slot leaves OutlinedTextField with no label, icon or prefix
     * in that position, so a label passed with isDefault(6) true is dropped.
     */
    private fun slot(content: Any?, default: Int, i: Int): (@Composable () -> Unit)? =
        if (default.isDefault(i) || content == null) null else cast<@Composable () -> Unit>(content)

    /** The same field with a compiled Function1 (ge.c_2) as onValueChange. */
    @JvmStatic
    fun b(
        value: String, onValueChange: ge.c_2, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, x10: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: k0_2, changed: Int, changed1: Int,
        default: Int,
    ) = b(
        value, { text: String -> onValueChange(text); Unit }, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, x10, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape,
        colors, composer, changed, changed1, default,
    )
}
