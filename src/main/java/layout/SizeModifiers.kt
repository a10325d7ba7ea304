package layout

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.width(dp) as app.ui.ContentRenderer calls it. */
object SizeModifiers {
    @JvmStatic
    fun width(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** Modifier.size(dp), as ContentRenderer's save button (kind 16) sizes its spinner, icon and spacer. */
    @JvmStatic
    fun size(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
}
