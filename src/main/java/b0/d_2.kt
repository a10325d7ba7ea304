package b0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt (R8 merged with other foundation.layout files): only the members app code calls. */
object d_2 {
    /** padding(PaddingValues). */
    @JvmStatic
    fun q(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all). */
    @JvmStatic
    fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun r(modifier: Modifier, all: Int): Modifier = r(modifier, all.toFloat())
}
