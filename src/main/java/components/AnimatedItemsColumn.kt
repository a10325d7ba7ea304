package components

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** LazyColumn under the made-up name AnimatedItemsContent calls it (the arguments as `nc.a0_2.c` takes them). */
fun AnimatedItemsColumn(
    modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?, content: (Any?) -> Unit, composer: Composer, changed: Int, defaultMask: Int,
) = nc.a0_2.c(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
    overscrollEffect, content, composer, changed, defaultMask)
