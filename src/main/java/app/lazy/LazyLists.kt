/*
 * Wraps LazyColumn for callers that pass every parameter together with a defaults mask, using
 * LazyColumn's usual default for each slot the mask marks.
 */
package app.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.cel.functions.Composer

/** LazyColumn as compiled code calls it: contentPadding (bit 2) and verticalArrangement (bit 4) by the mask. */
object LazyLists {
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?,
        content: (Any?) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = composable(composer) {
        // For a marked slot, isDefault picks the plain default: the empty Modifier, zero
        // PaddingValues or Arrangement.Top. An unmarked slot must be non-null, or its !! throws.
        LazyColumn(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            contentPadding = if (default.isDefault(2)) PaddingValues() else contentPadding!!,
            verticalArrangement = if (default.isDefault(4)) Arrangement.Top else verticalArrangement!!,
            content = cast(content),
        )
    }
}
