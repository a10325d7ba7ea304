package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.cel.functions.Composer

/**
 * material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * content) under the holder name compiled code calls: y0.d9_2.a for the Composer wrapper.
 */
object ProgressIndicator {
    @JvmStatic
    fun draw(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = y0.d9_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, b1.k0_2.of(composer.real), changed, default)
}
