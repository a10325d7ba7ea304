/*
 * Bundles the arguments of one of five composable calls and replays it on invoke with a b1.k0_2
 * and an Integer, returning rd.a0_2.a. Each of the five constructors sets its own a and stores its
 * own types in the Object fields e, f and k. invoke casts those fields back for that branch. 0
 * goes to k3_2.h, 1 to cb_2.l, 2 to HeritageScreens.IconLabelItem and 3 to
 * EventCreateScreen.IconTextRow. Any other value, which is 4 from the first constructor, goes to
 * ProfileComposables.OptionRow.
 */
package y0;

public final class s2_2 implements ge.e_2 {
    // Selects which of the five bodies invoke runs.
    public final int a;
    public final int d;
    /**
     * f, e and k are Object so the constructors can store differing types; a mismatch between a
     * and their contents fails with ClassCastException in invoke.
     */
    public final Object f;
    public final boolean b;
    public final Object e;
    public final Object k;
    public final ge.a_2 c;

    /**
     * Variant 4 needs f as a String and e and k as ge.c_2, since the default branch casts them to
     * exactly those types.
     */
    public s2_2(int d, String f, boolean b, ge.c_2 e, ge.c_2 k, ge.a_2 c, int i) {
        a = 4;
        this.d = d;
        this.f = f;
        this.b = b;
        this.e = e;
        this.k = k;
        this.c = c;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (a) {
            case 0:
                {
                    e2.f_2 e = (e2.f_2) this.e;
                    String f = (String) this.f;
                    r1.r_2 k = (r1.r_2) this.k;
                    b1.k0_2 composer = (b1.k0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Branches 0 and 4 pass the constant 1 to b1.s_2.G, branch 2 passes 24577, and
                    // branches 1 and 3 use d with its low bit set.
                    int changed = b1.s_2.G(1);
                    // Here d is forwarded unchanged as the last argument, as in branch 2, while in
                    // branches 1 and 3 it only feeds the computed value.
                    k3_2.h(this.c, e, f, k, b, composer, changed, d);
                    break;
                }
            case 1:
                {
                    i0.d_2 e = (i0.d_2) this.e;
                    la_2 f = (la_2) this.f;
                    l1.g_2 k = (l1.g_2) this.k;
                    b1.k0_2 composer = (b1.k0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = b1.s_2.G(d | 1);
                    cb_2.l(b, e, this.c, f, k, composer, changed);
                    break;
                }
            case 2:
                {
                    String f = (String) this.f;
                    e2.f_2 e = (e2.f_2) this.e;
                    // The cast to Integer also succeeds when k is null, so a null stored by the
                    // variant 2 constructor reaches IconLabelItem as null.
                    Integer k = (Integer) this.k;
                    b1.k0_2 composer = (b1.k0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = b1.s_2.G(24577);
                    app.heritage.HeritageScreens.IconLabelItem(f, e, b, k, this.c, composer, changed, d);
                    break;
                }
            case 3:
                {
                    e2.f_2 e = (e2.f_2) this.e;
                    String f = (String) this.f;
                    String k = (String) this.k;
                    b1.k0_2 composer = (b1.k0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = b1.s_2.G(d | 1);
                    app.ui.screens.EventCreateScreen.IconTextRow(e, f, k, b, this.c, composer, changed);
                    break;
                }
            default:
                {
                    String f = (String) this.f;
                    ge.c_2 e = (ge.c_2) this.e;
                    ge.c_2 k = (ge.c_2) this.k;
                    b1.k0_2 composer = (b1.k0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = b1.s_2.G(1);
                    // d goes first here, unlike in branches 0 and 2 where it is the last argument.
                    app.heritage.ProfileComposables.OptionRow(d, f, b, e, k, this.c, composer, changed);
                    break;
                }
        }
        return rd.a0_2.a;
    }

    /**
     * Variant 3 takes no extra trailing int, so its d is the value whose low bit is set in invoke.
     */
    public s2_2(e2.f_2 e, String f, String k, boolean b, ge.a_2 c, int d) {
        a = 3;
        this.e = e;
        this.f = f;
        this.k = k;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Variant 0 stores the last int as d, which k3_2.h later receives unchanged after the
     * constant-based value.
     */
    public s2_2(ge.a_2 c, e2.f_2 e, String f, r1.r_2 k, boolean b, int i, int d) {
        a = 0;
        this.c = c;
        this.e = e;
        this.f = f;
        this.k = k;
        this.b = b;
        this.d = d;
    }

    public s2_2(String f, e2.f_2 e, boolean b, Integer k, ge.a_2 c, int i, int d) {
        a = 2;
        this.f = f;
        this.e = e;
        this.b = b;
        this.k = k;
        this.c = c;
        this.d = d;
    }

    public s2_2(boolean b, i0.d_2 e, ge.a_2 c, la_2 f, l1.g_2 k, int d) {
        a = 1;
        this.b = b;
        this.e = e;
        this.c = c;
        this.f = f;
        this.k = k;
        this.d = d;
    }
}
