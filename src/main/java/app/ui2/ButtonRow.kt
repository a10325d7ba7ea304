package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.cel.functions.Composer

/** Buttons as compiled callers holding the `app.cel.functions.Composer` wrapper call them. */
object ButtonRow {
    /** TextButton(onClick, modifier, enabled, shape, colors, border, content): as `y0.d7.t`, the mask counting the real parameters. */
    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = y0.d7.t(onClick, modifier, enabled, shape, colors, border, content, b1.k0_2.of(composer.real), changed, default)

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): as `y0.d7.b`, the mask
     * counting the real parameters; [content] a RowScope body (scope, composer, changed).
     */
    @JvmStatic
    fun filledButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = material.Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    /** An icon button (a top bar's action) drawing [content], a (composer, changed) body; the other slots are the defaults. */
    @Composable
    fun ActionButton(
        onClick: () -> Any?, shape: Shape?, isContainer: Boolean, containerColor: Color?, contentColor: Color?, content: (Any?, Any?) -> Any?,
    ) = IconButton(onClick = { onClick() }) { content(b1.k0_2.of(currentComposer), 0) }

    /**
     * An outlined button drawing [rowScope], a RowScope body (scope, composer, changed); a null slot is the default.
     * Chosen here: the outlined look (the member forms' buttons beside it are outlined).
     */
    @Composable
    fun ActionRowButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, size: Any?, variant: Any?, action: Any?,
        innerShape: Shape?, newActionLabel: Any?, rowScope: (Any?, Any?, Any?) -> Any?,
    ) = OutlinedButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled, shape = innerShape ?: ButtonDefaults.outlinedShape) {
        rowScope(this, b1.k0_2.of(currentComposer), 0)
    }
}
