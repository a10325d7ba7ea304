/*
 * Stores fourteen values and, on invoke with a b1.k0_2 and an Integer, passes them in field order
 * with the b1.k0_2 to t_2.c, returning rd.a0_2.a.
 */
package y0;

public final class r_2 implements ge.e_2 {
    public final r1.r_2 a;
    public final z0.w_2 b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final l1.g_2 k;
    public final c3.o0_2 l;
    public final c3.o0_2 m;
    public final ge.a_2 n;
    public final b0.h_2 o;
    public final ge.e_2 p;
    public final l1.g_2 q;
    public final float r;

    /**
     * c through f are four long values passed by position, so their order here must match the
     * order t_2.c expects.
     */
    public r_2(r1.r_2 a, z0.w_2 b, long c, long d, long e, long f, l1.g_2 k, c3.o0_2 l, c3.o0_2 m, ge.a_2 n, b0.h_2 o,
            ge.e_2 p, l1.g_2 q, float r, int i) {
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
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.k0_2 composer = (b1.k0_2) composerArg;
        ((Integer) changedArg).getClass();
        // The second invoke argument is only cast to Integer, so a non-Integer raises
        // ClassCastException; its value is ignored and the constant 1 goes to b1.s_2.G.
        int changed = b1.s_2.G(1);
        t_2.c(a, b, this.c, d, e, f, k, l, m, n, this.o, p, q, r, composer, changed);
        return rd.a0_2.a;
    }
}
