// material3's buttons under the obfuscated holder names compiled app code (b1.k0_2 callers) uses.
package y0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color
import b1.k0_2

/** ButtonDefaults: [a] is buttonColors(containerColor, contentColor, disabled…), bits 0-3 of the mask defaults. */
object a0_2 {
    /** ButtonDefaults.ContentPadding. */
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    /** outlinedButtonColors(contentColor = color). */
    @JvmStatic
    fun e(color: Long, composer: k0_2): ButtonColors =
        composable(composer) { ButtonDefaults.outlinedButtonColors(contentColor = Color(color).toCompose()) }

    /**
     * Each colour falls back on its own. For example, a mask of 0b0101 takes the theme's container
     * and disabled-container colours but converts the caller's contentColor and
     * disabledContentColor from packed Longs.
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: k0_2, default: Int): ButtonColors =
        composable(composer) {
            // These are built first, inside the composable scope, because buttonColors() reads the
            // current theme. Their fields fill in the colours whose bits are set, so those slots
            // get real theme colours and not a zero Long.
            val defaults = ButtonDefaults.buttonColors()
            // This second call rebuilds ButtonColors from the four chosen colours. The packed
            // Longs passed for bits that are set are never read.
            ButtonDefaults.buttonColors(
                containerColor = if (default.isDefault(0)) defaults.containerColor else Color(containerColor).toCompose(),
                contentColor = if (default.isDefault(1)) defaults.contentColor else Color(contentColor).toCompose(),
                disabledContainerColor = if (default.isDefault(2)) defaults.disabledContainerColor else Color(disabledContainerColor).toCompose(),
                disabledContentColor = if (default.isDefault(3)) defaults.disabledContentColor else Color(disabledContentColor).toCompose(),
            )
        }
}
