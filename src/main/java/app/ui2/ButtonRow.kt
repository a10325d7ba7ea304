package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.Modifier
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
}
