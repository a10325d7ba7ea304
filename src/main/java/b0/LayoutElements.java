/*
 * Lets Kotlin in package b0 reach two foundation layout types it can't reference directly. Both
 * methods are package-private, so only b0 code (such as RowScopes) calls them.
 */
package b0;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Foundation layout classes hidden from Kotlin (internal, public in bytecode). */
public final class LayoutElements {
    private LayoutElements() {
    }

    static Modifier weight(float weight, boolean fill) {
        // The weight and fill are passed through unchecked.
        return new LayoutWeightElement(weight, fill);
    }

    static RowScope rowScope() {
        return RowScopeInstance.INSTANCE;
    }
}
