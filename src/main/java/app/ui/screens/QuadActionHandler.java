/*
 * A two-argument function holding four no-argument callbacks. When invoked, it passes them in
 * order, with the b1.k0_2 argument, to HomeToolsSections.addHeritageTools for selector 0 or to
 * addMemberTools for any other selector. The second argument is not read.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class QuadActionHandler implements Function2 {
    public final Function0 onFirst;
    public final /* synthetic */ Function0 $onFourth;
    public final /* synthetic */ Function0 $onSecond;
    public final /* synthetic */ Function0 $onThird;
    public final /* synthetic */ int $r8$classId;

    /**
     * Only i2 is stored, as the selector; the callbacks keep their argument order.
     */
    public QuadActionHandler(Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, int i, int i2) {
        this.$r8$classId = i2;
        this.onFirst = actionCallback;
        this.$onSecond = actionCallback2;
        this.$onThird = actionCallback3;
        this.$onFourth = actionCallback4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // No incoming changed value is kept, so both branches hand the constant 1 to
                // b1.s_2.G.
                changed = b1.s_2.G(1);
                HomeToolsSections.addHeritageTools(this.onFirst, this.$onSecond, this.$onThird, this.$onFourth, (b1.k0_2) obj, changed);
                break;
            default:
                changed = b1.s_2.G(1);
                HomeToolsSections.addMemberTools(this.onFirst, this.$onSecond, this.$onThird, this.$onFourth, (b1.k0_2) obj, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
