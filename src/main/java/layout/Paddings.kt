package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.isDefault

/** Modifier.padding and fillMaxWidth as compiled Kotlin calls them: dp values, then the default mask. */
object Paddings {
    /** padding(all) as app.ui.dispatch.ProfileContentLambda case 4 calls it: [LayoutModifiers.padding]. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = LayoutModifiers.padding(modifier, all)

    /** padding(horizontal, vertical); a set mask bit gives that side 0. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask.isDefault(0)) 0.dp else horizontal.toFloat().dp,
            vertical = if (mask.isDefault(1)) 0.dp else vertical.toFloat().dp,
        )

    /** padding(start, top, end, bottom); a set mask bit gives that side 0. */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            start = if (mask.isDefault(0)) 0.dp else start.toFloat().dp,
            top = if (mask.isDefault(1)) 0.dp else top.toFloat().dp,
            end = if (mask.isDefault(2)) 0.dp else end.toFloat().dp,
            bottom = if (mask.isDefault(3)) 0.dp else bottom.toFloat().dp,
        )

    /** fillMaxWidth(). */
    @JvmStatic
    fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** padding(paddingValues). */
    @JvmStatic
    fun paddingValues(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(horizontal, vertical), as compiled Kotlin calls it with no default mask. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        paddingSymmetric(modifier, horizontal, vertical, 0)

    /** padding(start, top, end, bottom) under the name the story form's record button calls; a set mask bit gives that side 0. */
    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        paddingWithDefaults(modifier, start, top, end, bottom, mask)
}
