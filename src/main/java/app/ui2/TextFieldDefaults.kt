package app.ui2

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import app.bridge.composable
import app.cel.functions.Composer
import app.graphics.Color

/**
 * material3's OutlinedTextFieldDefaults under the made-up name compiled Java calls (ContentLambda 8, the password
 * field). [colors] takes the packed colours as compiled; the default mask's bits follow material3's parameter order,
 * and its one caller sets only bits 11 and 12 (the focused and unfocused border colours, its sixth and seventh
 * values), so those are the ones it applies.
 */
object TextFieldDefaults {
    @JvmField
    val instance: TextFieldDefaults = this

    @JvmStatic
    fun colors(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, focusedBorder: Long, unfocusedBorder: Long, c7: Long, c8: Long,
        composer: Composer, defaults: Int,
    ): TextFieldColors {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        var colors: TextFieldColors? = null
        composable(composer) {
            val base = OutlinedTextFieldDefaults.colors()
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = if (given(11)) Color(focusedBorder).toCompose() else base.focusedIndicatorColor,
                unfocusedBorderColor = if (given(12)) Color(unfocusedBorder).toCompose() else base.unfocusedIndicatorColor,
            )
        }
        return colors!!
    }
}
