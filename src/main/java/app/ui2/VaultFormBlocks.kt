// material3 calls under the made-up names the vault's upload form (DocumentScreenContent) uses: packed
// colours, compiled argument lists, the runtime's Composer.
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bridge.cast

object TextBlocks {
    /** Text(text, modifier, color, ...), as [Text] takes it. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        style, app.cel.functions.Composer(composer), changed, changed1, default,
    )
}

object FieldBlocks {
    /**
     * OutlinedTextField in its compiled argument order (value, onValueChange, modifier, enabled, readOnly,
     * textStyle, label, placeholder, leadingIcon, trailingIcon, ..., singleLine, maxLines, minLines, shape,
     * colors); the vault form passes the value, the change, the modifier, the label and the fewest lines,
     * every other argument at its default.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, x10: Any?, isError: Boolean, x12: Any?, x13: Any?,
        x14: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.bridge.composable(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = { cast<(String) -> Unit>(onValueChange)(it) },
            modifier = modifier ?: Modifier,
            label = label?.let { cast<@Composable () -> Unit>(it) },
            minLines = if (minLines > 0) minLines else 1,
        )
    }
}

object DropdownBlocks {
    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun dropdownBox(
        expanded: Boolean, onExpandedChange: Function1<*, *>, modifier: Modifier?, content: Any, composer: Composer, changed: Int,
        default: Int,
    ) = app.bridge.composable(composer) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { cast<(Boolean) -> Unit>(onExpandedChange)(it) },
            modifier = modifier ?: Modifier,
            content = cast<@Composable ExposedDropdownMenuBoxScope.() -> Unit>(content),
        )
    }
}

object SurfaceBlocks {
    /** HorizontalDivider(modifier, thickness, color): the vault form gives only the colour. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        app.bridge.composable(composer) { HorizontalDivider(color = Color(color.toULong())) }
}

/** The theme's typography, as the vault form consumes it. */
@Suppress("UNCHECKED_CAST")
val LocalTypeScale: CompositionLocal<Typography> = AppTypographyLocal.local as CompositionLocal<Typography>

/** The body and caption styles the vault form reads from the typography. */
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.captionStyle: TextStyle get() = bodySmall
