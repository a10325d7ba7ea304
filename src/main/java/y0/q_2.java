/*
 * Holds the arguments of one of two calls and replays that call when invoked with a b1.k0_2 and an
 * Integer. If a is 0 it calls t_2.a; otherwise it calls e2_2.a. Both cases return rd.a0_2.a. Each
 * constructor fixes a and fills the shared Object fields m, n, o and p with its own types. invoke
 * casts those fields back according to a.
 */
package y0;

public final class q_2 implements ge.e_2 {
    // Selects which of the two bodies invoke runs.
    public final int a;
    /**
     * m, n, o and p are typed Object because the two constructors store different types in them; a
     * wrong pairing of a and contents would fail with ClassCastException in invoke.
     */
    public final Object m;
    public final l1.g_2 b;
    public final r1.r_2 c;
    public final ge.e_2 d;
    public final Object n;
    public final float e;
    public final Object o;
    public final Object p;
    public final l1.g_2 f;
    public final int k;
    public final int l;

    public q_2(ge.a_2 m, l1.g_2 b, r1.r_2 c, ge.e_2 d, y1.m0_2 n, float e, y1_2 o, r3.w_2 p, l1.g_2 f, int k, int l) {
        a = 1;
        this.m = m;
        this.b = b;
        this.c = c;
        this.d = d;
        this.n = n;
        this.e = e;
        this.o = o;
        this.p = p;
        this.f = f;
        this.k = k;
        this.l = l;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // a is set only by the constructors, to 1 or 0, so the default branch is the e2_2.a
        // variant.
        switch (a) {
            case 0:
                {
                    c3.o0_2 m = (c3.o0_2) this.m;
                    c3.o0_2 n = (c3.o0_2) this.n;
                    b0.y1_2 o = (b0.y1_2) this.o;
                    nb_2 p = (nb_2) this.p;
                    b1.k0_2 composer = (b1.k0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The low bit of k is set before it goes through b1.s_2.G; for example k = 6
                    // becomes 7.
                    int changed = b1.s_2.G(k | 1);
                    // Only this variant passes l through b1.s_2.G; the e2_2.a branch forwards l
                    // unchanged as its last argument.
                    int changedDefault = b1.s_2.G(l);
                    t_2.a(this.c, b, m, n, d, f, e, o, p, composer, changed, changedDefault);
                    break;
                }
            default:
                {
                    ge.a_2 m = (ge.a_2) this.m;
                    y1.m0_2 n = (y1.m0_2) this.n;
                    y1_2 o = (y1_2) this.o;
                    r3.w_2 p = (r3.w_2) this.p;
                    b1.k0_2 composer = (b1.k0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = b1.s_2.G(k | 1);
                    e2_2.a(m, b, this.c, d, n, e, o, p, f, composer, changed, l);
                    break;
                }
        }
        return rd.a0_2.a;
    }

    public q_2(r1.r_2 c, l1.g_2 b, c3.o0_2 m, c3.o0_2 n, ge.e_2 d, l1.g_2 f, float e, b0.y1_2 o, nb_2 p, int k, int l) {
        a = 0;
        this.c = c;
        this.b = b;
        this.m = m;
        this.n = n;
        this.d = d;
        this.f = f;
        this.e = e;
        this.o = o;
        this.p = p;
        this.k = k;
        this.l = l;
    }
}
