package app.ui.screens;

import com.valtetro.app.core.model.Member;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;

/**
 * Reads the id and the name from the held member on each invoke, not at construction.
 */
public final class MemberClickAction implements Function0 {
    public final /* synthetic */ Member $member;
    public final /* synthetic */ Function2 $onMemberClick;
    public final /* synthetic */ int $r8$classId;

    public MemberClickAction(Function2 function2, Member member, int i) {
        this.$r8$classId = i;
        this.$onMemberClick = function2;
        this.$member = member;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The member id is passed first and the full name second.
                this.$onMemberClick.invoke(this.$member.getMemberId(), this.$member.getFullName());
                break;
            default:
                this.$onMemberClick.invoke(this.$member.getMemberId(), this.$member.getFullName());
                break;
        }
        return Unit.INSTANCE;
    }
}
