/*
 * Runs the stored onSelect callback with either the Member itself or its member id, chosen by
 * variant. Variants 0, 3, 5 and 7 pass the Member object. Variants 1, 2, 4, 6 and any other value
 * pass getMemberId(), so onSelect must accept whatever its variant supplies. Every path returns
 * rd.a0_2.a.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Member;

public final class MemberSelectAction implements ge.a_2 {
    public final int variant;
    public final ge.c_2 onSelect;
    public final Member member;

    public MemberSelectAction(ge.c_2 onSelect, Member member, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The callback receives the whole Member here, not its id.
                    onSelect.invoke(member);
                    break;
                }
            case 1:
                {
                    // The callback receives only the id string here.
                    String memberId = member.getMemberId();
                    onSelect.invoke(memberId);
                    break;
                }
            case 2:
                {
                    String memberId = member.getMemberId();
                    onSelect.invoke(memberId);
                    break;
                }
            case 3:
                {
                    onSelect.invoke(member);
                    break;
                }
            case 4:
                {
                    String memberId = member.getMemberId();
                    onSelect.invoke(memberId);
                    break;
                }
            case 5:
                {
                    onSelect.invoke(member);
                    break;
                }
            case 6:
                {
                    String memberId = member.getMemberId();
                    onSelect.invoke(memberId);
                    break;
                }
            case 7:
                {
                    onSelect.invoke(member);
                    break;
                }
            // Any variant not listed above, including values above 7 or below 0, takes this branch
            // and sends the id.
            default:
                {
                    String memberId = member.getMemberId();
                    onSelect.invoke(memberId);
                    break;
                }
        }
        return rd.a0_2.a;
    }
}
