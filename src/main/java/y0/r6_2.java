/*
 * When invoked with a ge.e_2, a b1.k0_2 and an Integer mask, either calls composer.T() or calls
 * k6_2.a.b. That call gets the string at a.a.b, the captured flags, shape and colors, and a
 * decoration lambda built by l1.l_2.d around an o6 made from the same captured values. It returns
 * rd.a0_2.a in both cases.
 */
package y0;

public final class r6_2 implements ge.f_2 {
    public final h3.y_2 a;
    public final boolean b;
    public final boolean c;
    public final h3.h0_2 d;
    public final z.j_2 e;
    public final boolean f;
    public final ge.e_2 k;
    public final ge.e_2 l;
    public final ge.e_2 m;
    public final ca_2 n;
    public final y1.m0_2 o;

    public r6_2(h3.y_2 a, boolean b, boolean c, h3.h0_2 d, z.j_2 e, boolean f, ge.e_2 k, ge.e_2 l, ge.e_2 m, ca_2 n,
            y1.m0_2 o) {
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
    }

    @Override
    public final Object b(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        ge.e_2 innerTextField = (ge.e_2) innerTextFieldArg;
        b1.k0_2 composer = (b1.k0_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When bits 2 and 4 of the mask are clear, adds 4 if composer.h(innerTextField) returns
        // true and 2 otherwise; for example mask 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(innerTextField) ? 4 : 2;
        }
        // The second argument is true unless the bits under 0x13 equal exactly 18; for example
        // mask 18 gives false and mask 20 gives true.
        if (composer.Q(intValue & 1, (intValue & 0x13) != 18)) {
            k6_2 defaults = k6_2.a;
            String text = this.a.a.b;
            y1.m0_2 shape = this.o;
            boolean b = this.b;
            boolean f = this.f;
            z.j_2 e = this.e;
            ca_2 n;
            ca_2 colors = n = this.n;
            l1.g_2 decoration = l1.l_2.d(1409265477, new o6(b, f, e, n, shape, 1), composer);
            // The mask is shifted left three bits and kept under 0x70, so 4 becomes 32 as the last
            // argument.
            defaults.b(text, innerTextField, b, c, d, e, f, k, l, null, null, m, colors, null, decoration, composer,
                    intValue << 3 & 0x70);
        } else {
            composer.T();
        }
        return rd.a0_2.a;
    }
}
