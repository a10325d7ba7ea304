/*
 * Two-argument action that draws HeritageScreens.showMemberStatusChip from the stored name,
 * MemberStatus, long and click callback. The first argument is cast to b1.k0_2 and handed on, the
 * second is ignored, and the final argument is b1.s_2.G(49).
 */
package app.ui.screens;

import app.heritage.HeritageScreens;
import com.valtetro.app.core.model.MemberStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemberStatusUpdateAction implements Function2 {
    public final String name;
    public final MemberStatus showChip;
    public final long rowHeight;
    public final Function1 onClick;

    public MemberStatusUpdateAction(String str, MemberStatus memberStatus, long j, Function1 function1, int i) {
        this.name = str;
        this.showChip = memberStatus;
        this.rowHeight = j;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.k0_2 composer = (b1.k0_2) obj;
        int i = b1.s_2.G(49);
        HeritageScreens.showMemberStatusChip(this.name, this.showChip, this.rowHeight, this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}
