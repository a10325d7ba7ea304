/*
 * Two zero-argument actions share one class, chosen by the tag a that each constructor fixes: tag
 * 1 builds an m3_2 from two Longs and three other captured values, and tag 0 derives text from the
 * value currently held in f. invoke casts the shared Object fields back to the types that its
 * tag's constructor stored.
 */
package y0;

import java.util.Locale;

// Library branches of s1_2 (variants 0 and 1: material3 DatePicker input formatting and its state),
// moved out of the build verbatim.
public final class s1_2 implements ge.a_2 {
    private final int a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final Object f;

    public s1_2(Long c, Long d, le.g_2 e, a2_2 f, Locale b) {
        a = 1;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.b = b;
    }

    public final Object invoke() {
        switch (a) {
            case 0:
                {
                    x1_2 c = (x1_2) this.c;
                    z0.m_2 d = (z0.m_2) this.d;
                    z0.t_2 e = (z0.t_2) this.e;
                    Locale b = (Locale) this.b;
                    b1.d3_2 f = (b1.h1_2) this.f;
                    // When the text in f's value is empty, the result is built from "" and neither
                    // d.j nor c.a is called.
                    return b1.s_2.x(((h3.y_2) f.getValue()).a.b.length() > 0
                            ? c.a(d.j(((h3.y_2) f.getValue()).a.b, e.c, b), b) : "");
                }
            case 1:
                {
                    Long c = (Long) this.c;
                    Long d = (Long) this.d;
                    le.g_2 e = (le.g_2) this.e;
                    a2_2 f = (a2_2) this.f;
                    Locale b = (Locale) this.b;
                    return new m3_2(c, d, e, 0, f, b);
                }
        }
        return null;
    }

    public s1_2(x1_2 c, z0.m_2 d, z0.t_2 e, Locale b, b1.h1_2 f) {
        a = 0;
        this.c = c;
        this.d = d;
        this.e = e;
        this.b = b;
        this.f = f;
    }
}
