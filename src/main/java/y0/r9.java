/*
 * Captures the arguments of d7.m and replays that call with the b1.k0_2 passed to invoke,
 * returning rd.a0_2.a.
 */
package y0;

public final class r9 implements ge.e_2 {
    public final int a;
    public final r1.r_2 b;
    public final long c;
    public final long d;
    public final float e;
    public final ge.f_2 f;
    public final ge.e_2 k;
    public final l1.g_2 l;

    public r9(int a, r1.r_2 b, long c, long d, float e, ge.f_2 f, ge.e_2 k, l1.g_2 l, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.k = k;
        this.l = l;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.k0_2 composer = (b1.k0_2) composerArg;
        ((Integer) changedArg).getClass();
        // The value given to b1.s_2.G is the constant 12607489 rather than any captured mask.
        int changed = b1.s_2.G(12607489);
        // The captured int a goes first, before the r1.r_2 b and the two long values c and d.
        d7.m(a, b, this.c, d, e, f, k, l, composer, changed);
        return rd.a0_2.a;
    }
}
