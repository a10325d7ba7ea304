package app.ui.screens;

// The library branch of BloodGroupContentLambda, moved out of the build verbatim: its default variant
// draws material3's internal list items (y0.cb_2, d0.x_2, z2.b_2).
public final class BloodGroupContentLambda {
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            default:
                {
                    b1.k0_2 composer = (b1.k0_2) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        // One entry per item, each with a remembered callback keyed by its index.
                        int count = y0.cb_2.j.b;
                        y0.n_2 colors = (y0.n_2) this.target;
                        for (int i = 0; i < count; i++) {
                            int item = y0.cb_2.j.c(i);
                            boolean changed = composer.d(i);
                            Object remembered = composer.N();
                            if (changed || remembered == b1.m_2.a) {
                                remembered = new d0.x_2(i, 3);
                                composer.j0(remembered);
                            }
                            ge.c_2 properties = (ge.c_2) remembered;
                            y0.cb_2.d(new z2.b_2(properties, false), colors, item, this.selected, composer, 0);
                        }
                    } else {
                        composer.T();
                    }
                    return rd.a0_2.a;
                }
        }
    }
}
