/*
 * Draws member details by variant. Variant 0 calls CertificateKt.showDetails with the stored
 * title, subtitle, Member, relationship list, two callbacks and a packed int derived from changed.
 * Any other variant returns rd.a0_2.a without drawing.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Member;

import java.util.List;

public final class ScreenContentLambda4 implements ge.e_2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Member member;
    public final List relationships;
    public final ge.c_2 onSelect;
    public final ge.c_2 onRemove;
    public final int changed;

    public ScreenContentLambda4(String title, String subtitle, Member member, List relationships, ge.c_2 onSelect, ge.c_2 onRemove, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.member = member;
        this.relationships = relationships;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).intValue();
                    // The packed int is changed with its lowest bit set: changed 8 gives G(9). The
                    // second invoke argument is only cast to Integer, and its value is read and
                    // dropped.
                    int i = b1.s_2.G(changed | 1);
                    CertificateKt.showDetails(title, subtitle, member, relationships, onSelect, onRemove, composer, i);
                    break;
                }
            // Any other variant (HeritageScreens.showMemberSuggestions) waits in ScreenContentLambda4Branches.java.
            default:
                break;
        }
        return rd.a0_2.a;
    }
}
