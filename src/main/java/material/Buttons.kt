package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.cel.functions.Composer

/** material3's Button under the holder name compiled Java calls with the app.cel Composer (RequestFormContent); as y0.d7.b. */
object Buttons {
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = y0.d7.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, b1.k0_2.of(composer.real), changed, default)

    /** IconButton as ProfileContentLambda's branch card calls it (its toggle): [y0.d7.h]. */
    @JvmStatic
    fun IconButton(
        onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = y0.d7.h({ onClick?.invoke(); Unit }, modifier, enabled, colors, interactionSource, content, b1.k0_2.of(composer.real), changed, default)

    /** TextButton as ProfileContentLambda's branch card calls it (its open button): [y0.d7.t]. */
    @JvmStatic
    fun TextButton(
        onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = y0.d7.t({ onClick?.invoke(); Unit }, modifier, enabled, shape, colors, border, content, b1.k0_2.of(composer.real), changed, default)
}
