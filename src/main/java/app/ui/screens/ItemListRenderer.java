/*
 * A LazyItemScope item callback that renders the HealthStat at the given index of the captured
 * list through StructuredElement.HealthItemRow. When composer.Q returns false it calls composer.T
 * instead.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function4;
import java.util.List;
import kotlin.Unit;

public final class ItemListRenderer implements Function4 {
    public final List items;

    public ItemListRenderer(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue2 = ((Number) obj2).intValue();
        b1.k0_2 composer = (b1.k0_2) obj3;
        int intValue3 = ((Number) obj4).intValue();
        // Record whether the item scope and the index changed since the last composition.
        if ((intValue3 & 6) == 0) {
            intValue3 |= composer.f(item) ? 4 : 2;
        }
        if ((intValue3 & 48) == 0) {
            intValue3 |= composer.d(intValue2) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128. For example, 2, 16 and 128 set with bit 1
        // clear gives 146 and a false second argument, while 4 in place of 2 gives 144 and true.
        if (composer.Q(intValue3 & 1, (intValue3 & 147) != 146)) {
            // The index is used as given, so it must be below items.size().
            HealthStat stat = (HealthStat) this.items.get(intValue2);
            composer.Z(1396661517);
            StructuredElement.HealthItemRow(stat, composer, 0);
            composer.p(false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
