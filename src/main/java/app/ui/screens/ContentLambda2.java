/*
 * Draws one stored ImageVector through y0.i5_2.b, passing null as the second argument. All three
 * branches run the same code, so the variant does not change what is drawn.
 */
package app.ui.screens;

public final class ContentLambda2 implements ge.e_2 {
    public final int variant;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    /**
     * The icon comes first and the variant second; every variant value gives the same result.
     */
    public ContentLambda2(androidx.compose.ui.graphics.vector.ImageVector icon, int variant) {
        this.variant = variant;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    int intValue = (Integer) o1;
                    // The icon is drawn only when Q returns true. Q's second argument is false
                    // only when the low two bits of the int equal 2, and then T runs instead. The
                    // second invoke argument must be an Integer, or the cast throws
                    // ClassCastException.
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        y0.i5_2.b(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.T();
                    }
                    return rd.a0_2.a;
                }
            case 1:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    int intValue = (Integer) o1;
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        y0.i5_2.b(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.T();
                    }
                    return rd.a0_2.a;
                }
            default:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    int intValue = (Integer) o1;
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        y0.i5_2.b(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.T();
                    }
                    return rd.a0_2.a;
                }
        }
    }
}
