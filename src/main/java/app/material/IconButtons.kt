/*
 * Exposes material3's IconButton to callers that pass a composer, changed flags and a default
 * mask. It runs the call through the composable bridge, which maps default bits 1 and 2 to the
 * library's defaults: the empty Modifier, and enabled set to true.
 */
package app.material

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge.composable
import app.bridge.isDefault
import app.cel.functions.Composer

/** material3's IconButton as compiled code calls it (enabled 2, colors 3, interactionSource 4 by the mask). */
object IconButtons {
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: @Composable () -> Unit, composer: Composer, changed: Int, default: Int,
    ) = composable(composer) {
        // When bit 1 is clear, the modifier must be non-null, or !! throws NullPointerException.
        IconButton(
            onClick = onClick,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = default.isDefault(2) || enabled,
            content = content,
        )
    }
}
