/*
 * A two-argument function that, for selector 0, renders MemberComponentsKt.MemberListItem with the
 * stored member, title and click callback, passing the b1.k0_2 argument through. Any other
 * selector returns Unit without making a call.
 */
package app.ui.screens;

import app.heritage.MemberComponentsKt;
import com.valtetro.app.core.model.Member;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MemberNameAction implements Function2 {
    public final Member member;
    public final Function0 onClick;
    public final String title;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;

    /**
     * i is kept as $$changed and i2 as the selector.
     */
    public MemberNameAction(Member member, String str, Function0 actionCallback, int i, int i2) {
        this.$r8$classId = i2;
        this.member = member;
        this.title = str;
        this.onClick = actionCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // $$changed gets its low bit set before b1.s_2.G, so 0 arrives as 1 and 4 arrives
                // as 5.
                changed = b1.s_2.G(this.$$changed | 1);
                MemberComponentsKt.MemberListItem(this.member, this.title, this.onClick, (b1.k0_2) obj, changed);
                break;
            // Any other selector (ProfileComposablesKt.MemberHeader, in no file) waits in MemberNameActionBranches.java.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
