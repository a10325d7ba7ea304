/*
 * Invokable that casts p1 to a b1.k0_2 and passes it to LazyLayouts.layout, together with the
 * stored effect, modifier, state and provider and the flags from b1.s_2.G(1); it then returns
 * rd.a0_2.a.
 */
package app.lazylist;

public final class LazyItemEffect implements ge.e_2 {

    public final ge.a_2 effect;
    public final r1.r_2 modifier;
    public final LazyItemState state;
    public final ItemMeasurer provider;

    public LazyItemEffect(ge.a_2 actionCallback, r1.r_2 modifier, LazyItemState eff,
            ItemMeasurer provider, int dummy) {
        this.effect = actionCallback;
        this.modifier = modifier;
        this.state = eff;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final b1.k0_2 composer = (b1.k0_2) p1;
        ((Integer) p2).getClass();
        int flags = b1.s_2.G(1);
        LazyLayouts.layout(effect, modifier, state, provider, composer, flags);
        return rd.a0_2.a;
    }
}
