package y0

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge.cast
import app.bridge.composable
import b1.k0_2

/** DropdownMenuItem under its R8 name: only the member app code calls. */
object p_2 {
    /**
     * DropdownMenuItem(text, onClick, modifier, ...): R8 dropped the default mask, so the `false` the caller passes
     * (ScreenLambda kind 9, the document type menu) is a placeholder, not enabled; null slots take the defaults.
     */
    @JvmStatic
    fun a(
        text: Any?, onClick: () -> Unit, modifier: Modifier?, placeholder: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        composer: k0_2, changed: Int,
    ) = composable(composer) {
        DropdownMenuItem(
            text = cast<@Composable () -> Unit>(text!!),
            onClick = onClick,
            modifier = modifier ?: Modifier,
            leadingIcon = leadingIcon?.let { cast<@Composable () -> Unit>(it) },
            trailingIcon = trailingIcon?.let { cast<@Composable () -> Unit>(it) },
        )
    }
}
