/*
 * Invokable that draws its stored content with the composer given as p1, choosing one of four
 * calls by kind.
 */
package app.lazylist;

public final class ItemEffectWrapper implements ge.e_2 {

    final public int kind;

    final public l1.g_2 content;

    public ItemEffectWrapper(l1.g_2 composableLambda, int changed, int kind) {
        this.kind = kind;
        content = composableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts here and below throw ClassCastException unless p1 is a b1.k0_2 and p2 an
        // Integer; the value of p2 is not used.
        final b1.k0_2 composer = (b1.k0_2) p1;
        ((Integer) p2).getClass();
        // Kinds 0, 1 and 2 each select their own call; any other value, negatives included, goes
        // to v0.f_2.B, and every branch passes content, composer and b1.s_2.G(7).
        switch (this.kind) {
            case 0: {
                int flags = b1.s_2.G(7);
                LazyLayouts.itemContent(content, composer, flags);
                break;
            }
            case 1: {
                int flags = b1.s_2.G(7);
                v0.h_2.X(content, composer, flags);
                break;
            }
            case 2: {
                int flags = b1.s_2.G(7);
                v0.h_2.a(content, composer, flags);
                break;
            }
            default: {
                int flags = b1.s_2.G(7);
                v0.f_2.B(content, composer, flags);
                break;
            }
        }
        return rd.a0_2.a;
    }
}
