package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault

/** The event form's pieces under the holder name compiled code calls. */
object EventCreateScreen {
    /**
     * A full-width outlined field with its label, a leading [icon] unless left to its default (bit 3,
     * none) and at least [minLines] lines (bit 4, one); its restart block is LabelRenderer.
     */
    @JvmStatic
    fun LabeledTextField(
        value: String, onValueChange: Function1<*, *>, label: String, icon: ImageVector?, minLines: Int,
        composer: b1.k0_2, changed: Int, default: Int,
    ) {
        composer.a0(-1820313027)
        composable(composer) {
            OutlinedTextField(
                value,
                cast<(String) -> Unit>(onValueChange),
                Modifier.fillMaxWidth(),
                label = { Text(label) },
                leadingIcon = if (default.isDefault(3) || icon == null) null else ({ Icon(icon, contentDescription = null) }),
                minLines = if (default.isDefault(4)) 1 else minLines,
            )
        }
        composer.t()?.updateScope { c, _ ->
            LabelRenderer(value, onValueChange, label, icon, minLines, changed, default).invoke(b1.k0_2.of(c), 0)
        }
    }
}
