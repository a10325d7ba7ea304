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
}
