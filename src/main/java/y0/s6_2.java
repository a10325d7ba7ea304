/*
 * Unless the check on the b1.k0_2 fails, builds a modifier chain and a solid brush from the
 * captured values. It then calls j0.l_2.a with them and a decoration lambda built around an r6_2.
 * The base modifier depends on whether b is set. It is combined with a, with an error semantics
 * label when c is true, and with size limits from k6_2. The brush color comes from d.j or d.i.
 */
package y0;

import com.valtetro.app.R;

public final class s6_2 implements ge.e_2 {
    public final r1.r_2 a;
    public final ge.e_2 b;
    public final boolean c;
    public final ca_2 d;
    public final h3.y_2 e;
    public final ge.c_2 f;
    public final boolean k;
    public final c3.o0_2 l;
    public final j0.x0_2 m;
    public final j0.w0 n;
    public final boolean o;
    public final int p;
    public final int q;
    public final h3.h0_2 r;
    public final z.j_2 s;
    public final ge.e_2 t;
    public final ge.e_2 u;
    public final y1.m0_2 v;

    public s6_2(r1.r_2 a, ge.e_2 b, boolean c, ca_2 d, h3.y_2 e, ge.c_2 f, boolean k, c3.o0_2 l, j0.x0_2 m, j0.w0 n,
            boolean o, int p, int q, h3.h0_2 r, z.j_2 s, ge.e_2 t, ge.e_2 u, y1.m0_2 v) {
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
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.k0_2 composer = (b1.k0_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The second argument is false only when the low two bits of the mask equal 2; for example
        // mask 3 or 0 gives true.
        if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
            r1.r_2 modifier;
            // Each branch opens with composer.Z and closes with composer.p(false), so both paths
            // make the same pair of calls whatever b is.
            if (this.b != null) {
                composer.Z(-1901539802);
                // The v.m1_2 is built and handed to composer.j0 only when composer.N() returns the
                // b1.m_2.a marker; otherwise the object N returned is used as the semantics block.
                Object remembered = composer.N();
                if (remembered == b1.m_2.a) {
                    remembered = new v.m1_2(14);
                    composer.j0(remembered);
                }
                ge.c_2 semanticsBlock = (ge.c_2) remembered;
                modifier = b0.d_2.u(new z2.b_2(semanticsBlock, true), 0.0F, z0.u0_2.e(composer), 0.0F, 0.0F, 13);
                composer.p(false);
            } else {
                composer.Z(-1901156115);
                composer.p(false);
                modifier = r1.o_2.b;
            }
            r1.r_2 combined = this.a.a(modifier);
            String errorMessage = z0.u_2.n(R.string.default_error_message, composer);
            float fieldValue = z0.u0_2.a;
            boolean isError = c;
            // When c is true the combined modifier first goes through z2.p_2.b with a
            // SemanticsTextLambda carrying the resource string fetched above; otherwise it is used
            // unchanged before the k6_2 size limits.
            r1.r_2 sized = b0.o1_2.a(isError ? z2.p_2.b(combined, false, new app.ui.screens.SemanticsTextLambda(errorMessage, 4)) : combined,
                    k6_2.c, k6_2.b);
            ca_2 d = this.d;
            // The error state picks d.j and the normal state d.i, and the chosen long becomes a
            // y1.o0_2 brush.
            long color = isError ? d.j : d.i;
            y1.o0_2 brush = new y1.o0_2(color);
            ge.e_2 u = this.u;
            y1.m0_2 shape = v;
            h3.y_2 e = this.e;
            boolean k = this.k;
            boolean o = this.o;
            h3.h0_2 r = this.r;
            z.j_2 s = this.s;
            boolean error = c;
            ge.e_2 b = this.b;
            ge.e_2 t = this.t;
            // Inside r6_2 this k and o become its b and c, and this c becomes its f, so the
            // decoration sees the same enabled and error flags as this call.
            l1.g_2 decoration = l1.l_2.d(674541106, new r6_2(e, k, o, r, s, error, b, t, u, d, shape), composer);
            // The final argument is always 0 and does not depend on intValue.
            j0.l_2.a(e, f, sized, k, this.l, m, n, o, p, q, r, null, s, brush, decoration, composer, 0);
        } else {
            composer.T();
        }
        return rd.a0_2.a;
    }
}
