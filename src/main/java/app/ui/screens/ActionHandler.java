/*
 * A two-argument function object that renders MemorialComposablesKt.MemorialSearchScreen when
 * invoked, using the user, action callback, result callback and FamilyViewModel2 it captured. The
 * first invoke argument is cast to b1.k0_2 and passed through, and the second is not read.
 */
package app.ui.screens;

import app.family.FamilyViewModel2;
import com.valtetro.app.core.model.AppUser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionHandler implements Function2 {
    public final Function0 onAction;
    public final FamilyViewModel2 state;
    public final AppUser user;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Function2 $onResult;
    public final /* synthetic */ int $r8$classId;

    /**
     * i is kept as $$changed, and i2, the last argument, becomes $r8$classId.
     */
    public ActionHandler(AppUser user, Function0 onAction, Function2 function2, FamilyViewModel2 familyViewModel2, int i, int i2) {
        this.$r8$classId = i2;
        this.onAction = onAction;
        this.$onResult = function2;
        this.user = user;
        this.state = familyViewModel2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // The lowest bit is forced on before the call to b1.s_2.G, so a stored $$changed
                // of 6 reaches it as 7.
                changed = b1.s_2.G(this.$$changed | 1);
                MemorialComposablesKt.MemorialSearchScreen(this.user, this.onAction, this.$onResult, this.state, (b1.k0_2) obj, changed);
                break;
            default:
                changed = b1.s_2.G(this.$$changed | 1);
                MemorialComposablesKt.MemorialSearchScreen(this.user, this.onAction, this.$onResult, this.state, (b1.k0_2) obj, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
