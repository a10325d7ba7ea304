package app.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** RowScope's weight element (Java: the element is hidden from Kotlin). */
public final class WeightElements {
    public static Modifier of(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
