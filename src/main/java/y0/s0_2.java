/*
 * Keeps twelve values plus two int masks q and r, and on invoke forwards all twelve in field order
 * with the b1.k0_2 to y0_2.f, returning rd.a0_2.a.
 */
package y0;

public final class s0_2 implements ge.e_2 {
    public final boolean a;
    public final r1.r_2 b;
    public final ge.a_2 c;
    public final boolean d;
    public final l1.g_2 e;
    public final c3.o0_2 f;
    public final y1.m0_2 k;
    public final o7_2 l;
    public final p7_2 m;
    public final v.u_2 n;
    public final float o;
    public final b0.d1_2 p;
    public final int q;
    public final int r;

    public s0_2(boolean a, r1.r_2 b, ge.a_2 c, boolean d, l1.g_2 e, c3.o0_2 f, y1.m0_2 k, o7_2 l, p7_2 m, v.u_2 n,
            float o, b0.d1_2 p, int q, int r) {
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
        // q gets its low bit set before b1.s_2.G while r passes through it as is; for example q =
        // 0 becomes 1. The two masks go to separate arguments, so swapping them in the constructor
        // changes the call.
        int changed = b1.s_2.G(q | 1);
        int changedDefault = b1.s_2.G(r);
        y0_2.f(a, b, this.c, d, e, f, k, l, m, n, this.o, p, composer, changed, changedDefault);
        return rd.a0_2.a;
    }
}
