/*
 * Two-argument action that draws AppUiUtils.EmptyDocumentsState from the stored index and flag,
 * ignoring its second argument.
 */
package app.ui.screens;

import app.heritage.AppUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleStateAction implements Function2 {
    public final int index;
    public final boolean enabled;

    public ToggleStateAction(int index, int i, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.k0_2 composer = (b1.k0_2) obj;
        int i = b1.s_2.G(1);
        // Argument order here is index, then the b1.s_2.G(1) result, then the b1.k0_2 value, then
        // enabled, unlike the other actions, which pass the b1.k0_2 value before the int.
        AppUiUtils.EmptyDocumentsState(this.index, i, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
