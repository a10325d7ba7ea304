/*
 * Runs one of two variants when invoked. Each builds a d0.c0_2 from c with a null second argument,
 * using 1 as the third argument when a is 0 and 2 for any other a. It then hands that d0.c0_2 with
 * b to re.d0_2.y and returns rd.a0_2.a.
 */
package y0;

public final class r2_2 implements ge.a_2 {
    // Selects which of the two bodies invoke runs.
    public final int a;
    public final re.b0_2 b;
    public final d0.d0_2 c;

    /**
     * Unlike the field order, a comes last here; any a other than 0 selects the second variant.
     */
    public r2_2(re.b0_2 b, d0.d0_2 c, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                {
                    d0.c0_2 block = new d0.c0_2(c, null, 1);
                    re.d0_2.y(b, null, block, 3);
                    break;
                }
            default:
                {
                    d0.c0_2 block = new d0.c0_2(c, null, 2);
                    re.d0_2.y(b, null, block, 3);
                    break;
                }
        }
        return rd.a0_2.a;
    }
}
