/*
 * Forwards lazy list calls to Compose's LazyColumn and LazyRow. Each method puts false in the
 * reverseLayout slot and passes every other argument in the same order, including the composer and
 * the changed and default-mask ints, so the callers' flags keep the meaning the library gives
 * them.
 */
package nc;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** LazyDslKt: LazyColumn as compiled code calls it (reverseLayout dropped: always false). */
public final class a0_2 {
    /**
     * Only static forwarders live here, so no instance is made.
     */
    private a0_2() {
    }

    /**
     * The defaultMask bits count LazyColumn's own parameters, reverseLayout included; false is
     * also that parameter's default, so a set bit for it changes nothing.
     */
    public static void c(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaultMask) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, defaultMask);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout = false, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    public static void d(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaultMask) {
        // As in c, content is the LazyListScope builder and runs as the row's item block.
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, defaultMask);
    }
}
