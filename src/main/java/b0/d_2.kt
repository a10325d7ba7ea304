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

    /** Spacer(modifier). */
    @JvmStatic
    fun e(composer: b1.k0_2, modifier: Modifier) = app.bridge.composable(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

    /** padding(start, top, end, bottom) with a default mask. */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    )
}
