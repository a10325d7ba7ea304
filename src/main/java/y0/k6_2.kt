package y0

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import app.bridge.composable
import app.graphics.Color
import b1.k0_2

/**
 * OutlinedTextFieldDefaults: [c] is colors() with the colours compiled callers set, as packed Longs: the third and
 * fourth the focused and unfocused text, the sixth both containers, the seventh the unfocused border; a zero keeps
 * the default (the others, and the focused border, stay the defaults).
 */
object k6_2 {
    @JvmStatic
    fun c(
        a: Long, b: Long, focusedText: Long, unfocusedText: Long, e: Long, container: Long, border: Long, h: Long, i: Long,
        composer: k0_2, changed: Int,
    ): TextFieldColors = composable(composer) {
        val defaults = OutlinedTextFieldDefaults.colors()
        fun pick(value: Long, default: androidx.compose.ui.graphics.Color) = if (value == 0L) default else Color(value).toCompose()
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = pick(focusedText, defaults.focusedTextColor),
            unfocusedTextColor = pick(unfocusedText, defaults.unfocusedTextColor),
            focusedContainerColor = pick(container, defaults.focusedContainerColor),
            unfocusedContainerColor = pick(container, defaults.unfocusedContainerColor),
            unfocusedBorderColor = pick(border, defaults.unfocusedIndicatorColor),
        )
    }
}
