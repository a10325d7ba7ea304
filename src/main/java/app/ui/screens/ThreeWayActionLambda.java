/*
 * Two-argument action that draws one of three composables from the same title, subtitle and r1.r_2
 * value, chosen by variant. Variant 0 gives LineageUiKt.LabeledButton, 1 gives
 * UiHelpersKt.ItemRow, and any other value gives AppUiUtils.UserProfileHeader. The first argument
 * is cast to b1.k0_2 and handed on, and the second is ignored.
 */
package app.ui.screens;

import app.heritage.AppUiUtils;
import app.heritage.LineageUiKt;
import app.heritage.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreeWayActionLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final r1.r_2 modifier;

    public ThreeWayActionLambda(String title, String subtitle, r1.r_2 modifier, int i, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        b1.k0_2 composer = (b1.k0_2) obj;
        switch (this.variant) {
            case 0:
                i = b1.s_2.G(1);
                LineageUiKt.LabeledButton(title, subtitle, modifier, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = b1.s_2.G(1);
                UiHelpersKt.ItemRow(title, subtitle, modifier, composer, i);
                return Unit.INSTANCE;
            default:
                // The default branch passes b1.s_2.G(385) where the other two pass b1.s_2.G(1).
                i = b1.s_2.G(385);
                AppUiUtils.UserProfileHeader(title, subtitle, modifier, composer, i);
                return Unit.INSTANCE;
        }
    }
}
