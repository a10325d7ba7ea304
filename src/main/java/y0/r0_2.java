/*
 * Captures nine values plus an int n and, when invoked with a b1.k0_2 and an Integer, forwards
 * them with the b1.k0_2 to y0_2.e, returning rd.a0_2.a.
 */
package y0;

public final class r0_2 implements ge.e_2 {
    public final boolean a;
    public final ge.a_2 b;
    public final l1.g_2 c;
    public final r1.r_2 d;
    public final boolean e;
    public final y1.m0_2 f;
    public final o7_2 k;
    public final p7_2 l;
    public final v.u_2 m;
    public final int n;

    public r0_2(boolean a, ge.a_2 b, l1.g_2 c, r1.r_2 d, boolean e, y1.m0_2 f, o7_2 k, p7_2 l, v.u_2 m, int i, int n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.k0_2 composer = (b1.k0_2) composerArg;
        ((Integer) changedArg).getClass();
        // The value passed through b1.s_2.G is the fixed 385, not taken from any field.
        int changed = b1.s_2.G(385);
        // n is forwarded after the computed value as the last argument.
        y0_2.e(a, b, this.c, d, e, f, k, l, m, composer, changed, n);
        return rd.a0_2.a;
    }
}
