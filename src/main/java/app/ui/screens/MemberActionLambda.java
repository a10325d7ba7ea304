/*
 * Stores a Member, a click callback and changed flags, and on invoke renders one member composable
 * chosen by tag, giving it the member, the callback, the b1.k0_2 composer and flags derived from
 * the stored value. Tag 0 renders HeritageScreens.showMemberCard, 1 MemberScreens.MemberSummary, 2
 * MemorialComposablesKt.MemorialMemberCard, and 3 or any other value
 * MemberComponentsKt.MemberItem.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Member;
import app.heritage.HeritageScreens;
import heritage.MemberScreens;

public final class MemberActionLambda implements ge.e_2 {
    public final int tag;
    public final Member $member;
    public final ge.a_2 $onClick;
    public final int $$changed;

    public MemberActionLambda(Member member, ge.a_2 onClick, int i, int tag) {
        this.tag = tag;
        this.$member = member;
        this.$onClick = onClick;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int tag = this.tag;
        b1.k0_2 composer = (b1.k0_2) o;
        ((Integer) o1).intValue();
        switch (tag) {
            case 0:
                {
                    // Every branch ORs 1 into the stored flags before b1.s_2.G, so bit 0 is always
                    // set in its input; for example, a stored 4 becomes 5.
                    int flags = b1.s_2.G(this.$$changed | 1);
                    HeritageScreens.showMemberCard(this.$member, this.$onClick, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = b1.s_2.G(this.$$changed | 1);
                    MemberScreens.MemberSummary(this.$member, this.$onClick, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = b1.s_2.G(this.$$changed | 1);
                    MemorialComposablesKt.MemorialMemberCard(this.$member, this.$onClick, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = b1.s_2.G(this.$$changed | 1);
                    MemberComponentsKt.MemberItem(this.$member, this.$onClick, composer, flags);
                    break;
                }
            // Any tag outside 0 to 3 lands here and renders the same MemberItem as tag 3.
            default:
                {
                    int flags = b1.s_2.G(this.$$changed | 1);
                    MemberComponentsKt.MemberItem(this.$member, this.$onClick, composer, flags);
                    break;
                }
        }
        return rd.a0_2.a;
    }
}
