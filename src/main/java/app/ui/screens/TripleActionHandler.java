/*
 * A two-argument function holding three no-argument callbacks. On invoke it passes them in first,
 * second, third order, with the b1.k0_2 argument, to HomeToolsSections.WelcomeScreen for selector
 * 0 or to HeritageActions.ActionSection for any other selector.
 */
package app.ui.screens;

import app.heritage.HeritageActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TripleActionHandler implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final /* synthetic */ int $r8$classId;

    public TripleActionHandler(Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int i, int i2) {
        this.$r8$classId = i2;
        this.onFirst = actionCallback;
        this.onSecond = actionCallback2;
        this.onThird = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // Neither branch keeps an incoming changed value; each passes 1 to b1.s_2.G, and
                // the second invoke argument is not read.
                changed = b1.s_2.G(1);
                HomeToolsSections.WelcomeScreen(this.onFirst, this.onSecond, this.onThird, (b1.k0_2) obj, changed);
                break;
            default:
                changed = b1.s_2.G(1);
                HeritageActions.ActionSection(this.onFirst, this.onSecond, this.onThird, (b1.k0_2) obj, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
