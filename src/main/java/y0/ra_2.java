/*
 * Replays one of three cb_2 calls chosen by a: m for 0, f for 1 and b for any other value. Each
 * call gets the captured b and c, the b1.k0_2 argument, and d with its low bit set. It then
 * returns rd.a0_2.a.
 */
package y0;

public final class ra_2 implements ge.e_2 {
    // Selects which of the three bodies invoke runs.
    public final int a;
    public final eb_2 b;
    public final la_2 c;
    public final int d;

    public ra_2(eb_2 b, la_2 c, int d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int a = this.a;
        // changedArg is unboxed only as an Integer check, throwing ClassCastException otherwise;
        // its value is not used.
        b1.k0_2 composer = (b1.k0_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (a) {
            case 0:
                {
                    // d | 1 sets the lowest bit, so d = 2 gives 3 while d = 3 stays 3; every
                    // branch computes it the same way.
                    int changed = b1.s_2.G(d | 1);
                    cb_2.m(b, c, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = b1.s_2.G(d | 1);
                    cb_2.f(b, c, composer, changed);
                    break;
                }
            default:
                {
                    int changed = b1.s_2.G(d | 1);
                    cb_2.b(b, c, composer, changed);
                    break;
                }
        }
        return rd.a0_2.a;
    }
}
