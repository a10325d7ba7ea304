// foundation's top-level functions (BackgroundKt, BorderStrokeKt, ...) under the obfuscated holder name.
package v

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import app.graphics.Color

/** [a] is BorderStroke(width dp, packed colour). */
object n_2 {
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color).toCompose())

    @JvmStatic
    fun a(width: Int, color: Long): BorderStroke = a(width.toFloat(), color)
}
