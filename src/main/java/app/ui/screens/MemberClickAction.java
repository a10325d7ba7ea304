/*
 * A no-argument action that reports one Member to the callback it was built with. Selectors 5 and
 * 7 hand the whole member to the one-argument callback. Every other selector passes the member id
 * and full name to the two-argument callback.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Member;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MemberClickAction implements Function0 {
    public final /* synthetic */ Member $member;
    public final /* synthetic */ Function2 $onMemberClick;
    public final /* synthetic */ int $r8$classId;
    // The member pickers' (MemberCardContent2, kinds 5 and 7) callback: it takes the member.
    public final Function1 $onMember;

    /**
     * This constructor leaves $onMember null, so pair it only with selectors other than 5 and 7.
     */
    public MemberClickAction(Function2 function2, Member member, int i) {
        this.$r8$classId = i;
        this.$onMemberClick = function2;
        this.$member = member;
        this.$onMember = null;
    }

    /**
     * This constructor leaves $onMemberClick null, so pair it only with selector 5 or 7, which
     * reach $onMember.
     */
    public MemberClickAction(Function1 function1, Member member, int i) {
        this.$r8$classId = i;
        this.$onMemberClick = null;
        this.$member = member;
        this.$onMember = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$onMemberClick.invoke(this.$member.getMemberId(), this.$member.getFullName());
                break;
            case 5:
            case 7:
                this.$onMember.invoke(this.$member);
                break;
            default:
                this.$onMemberClick.invoke(this.$member.getMemberId(), this.$member.getFullName());
                break;
        }
        return Unit.INSTANCE;
    }
}
