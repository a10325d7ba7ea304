package app.ui.dispatch

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions under the made-up name compiled Java builds (ContentLambda 7's amount field:
 * `TextLayoutParams(9, 0, 123)`, keyboard type 9 = Decimal; the mask leaves the other options at
 * their defaults).
 */
class TextLayoutParams(keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField
    val options: KeyboardOptions = KeyboardOptions(
        keyboardType = if (mask and 4 == 0) type(keyboardType) else KeyboardType.Unspecified,
    )

    private companion object {
        fun type(value: Int): KeyboardType = when (value) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        }
    }
}
