package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Modifier.size and fillMaxWidth under the holder name ProfileContentLambda's cards call. */
object Sizes {
    @JvmStatic
    fun size(modifier: Modifier, size: Int): Modifier = SizeModifiers.size(modifier, size)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
