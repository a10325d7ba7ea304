/*
 * Two-argument action that draws LineageUiKt.FamilyStatsRow from the stored requestId, itemId and
 * mode. The first argument is cast to b1.k0_2 and handed on, the second is ignored, and the last
 * argument is the result of b1.s_2.G(1).
 */
package app.ui.screens;

import app.heritage.LineageUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyStateAction implements Function2 {
    public final int requestId;
    public final int itemId;
    public final int mode;

    public ApplyStateAction(int requestId, int itemId, int mode, int i) {
        this.requestId = requestId;
        this.itemId = itemId;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.k0_2 composer = (b1.k0_2) obj;
        int i = b1.s_2.G(1);
        LineageUiKt.FamilyStatsRow(requestId, itemId, this.mode, composer, i);
        return Unit.INSTANCE;
    }
}
