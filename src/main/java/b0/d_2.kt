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

    /** Spacer(modifier), as compiled: composer first. */
    @JvmStatic
    fun e(composer: androidx.compose.runtime.Composer, modifier: Modifier) =
        app.bridge.composable(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

    /** padding(start, top, end, bottom) with a default mask: a set bit i leaves side i at 0.dp. */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp, top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp, bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Int): Modifier = s(modifier, horizontal, vertical.toFloat())

    @JvmStatic
    fun s(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = s(modifier, horizontal.toFloat(), vertical.toFloat())
}
