package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.cel.functions.Composer

/** material3's Card and CardDefaults.cardColors under the holder name compiled code calls (see y0.d7). */
object MaterialComponents {
    /** Card(modifier, shape, colors, elevation, border, content): a set default bit keeps the real default. */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = y0.d7.d(modifier, shape, colors, elevation, border, content, b1.k0_2.of(composer.real), changed, default)

    /** CardDefaults.cardColors(containerColor), the colour packed. */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        y0.d7.u(containerColor, b1.k0_2.of(composer.real), changed)
}
