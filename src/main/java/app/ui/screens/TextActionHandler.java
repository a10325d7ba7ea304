/*
 * A two-argument function that renders a text and a callback. Selector 0 calls
 * MemberComponentsKt.BranchTopBar, and any other selector calls AppUiUtils.TitleActionRow, each
 * with the stored text, the callback and the b1.k0_2 argument.
 */
package app.ui.screens;

import app.heritage.AppUiUtils;
import app.heritage.MemberComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextActionHandler implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;

    public TextActionHandler(String str, Function0 actionCallback, int i, int i2) {
        this.$r8$classId = i2;
        this.text = str;
        this.onClick = actionCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // $$changed is ORed with 1 before b1.s_2.G, turning 2 into 3, and both branches do
                // the same.
                changed = b1.s_2.G(this.$$changed | 1);
                MemberComponentsKt.BranchTopBar(this.text, this.onClick, (b1.k0_2) obj, changed);
                break;
            default:
                changed = b1.s_2.G(this.$$changed | 1);
                AppUiUtils.TitleActionRow(this.text, this.onClick, (b1.k0_2) obj, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
