/*
 * Turns plain Float sizes into dp-based Compose size modifiers and PaddingValues; each
 * SizeModifiers method appends to the modifier it is given.
 */
package app.layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers. */
object SizeModifiers {
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * Built once when the object loads and shared by every reader, which works because Modifier
     * values are immutable.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * Unlike its neighbours, this Float is a fraction of the available width, not dp: 0.5f fills
     * half.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** PaddingValues(start, top, end, bottom) in dp. */
fun Insets(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
