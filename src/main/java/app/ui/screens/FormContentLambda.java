/*
 * Forwards the stored state, two strings, flag and three callbacks to HeritageScreens.MemberCard.
 * Both branches make the same call with G(24585), so the variant does not change the result.
 */
package app.ui.screens;

import app.family.CertificateResult;
import app.heritage.HeritageScreens;

public final class FormContentLambda implements ge.e_2 {
    public final int variant;
    public final CertificateResult state;
    public final String label;
    public final boolean flag;
    public final String detail;
    public final ge.a_2 onAction;
    public final ge.c_2 onPrimary;
    public final ge.c_2 onSecondary;

    /**
     * The int before variant is not stored, so only the other arguments reach MemberCard.
     */
    public FormContentLambda(CertificateResult state, String label, boolean flag, String detail, ge.a_2 onAction, ge.c_2 onPrimary, ge.c_2 onSecondary, int i, int variant) {
        this.variant = variant;
        this.state = state;
        this.label = label;
        this.flag = flag;
        this.detail = detail;
        this.onAction = onAction;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).getClass();
                    // The second invoke argument is only cast to Integer to check its type, and
                    // its value is ignored. The last MemberCard argument is G(24585) in both
                    // branches.
                    int i = b1.s_2.G(24585);
                    HeritageScreens.MemberCard(state, label, flag, detail, onAction, onPrimary, onSecondary, composer, i);
                    break;
                }
            default:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).getClass();
                    int i = b1.s_2.G(24585);
                    HeritageScreens.MemberCard(state, label, flag, detail, onAction, onPrimary, onSecondary, composer, i);
                    break;
                }
        }
        return rd.a0_2.a;
    }
}
