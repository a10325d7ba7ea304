package app.ui.screens;

/**
 * kind selects the button drawn and the code passed to LoadResult. The mapping is not the
 * identity: kind 0 passes 0, 1 passes 2, 2 passes 1, 3 and 4 pass themselves, and any other kind
 * passes 8.
 */
public final class ActionLambda2 implements ge.e_2 {
    public final int kind;
    public final ge.a_2 action;
    public final b1.h1_2 state;

    /**
     * n is stored as kind unchanged, so the caller's n alone decides which branch invoke takes.
     */
    public ActionLambda2(final ge.a_2 action, final b1.h1_2 state, final int n) {
        this.kind = n;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            // Only this fallback calls y0.d7.b with a colors argument and PageLambdas.titleLambda.
            // Kinds 0 to 4 all call y0.d7.t.
            default: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                // When the check fails, composer.T() runs and no button is emitted. The second
                // argument is false exactly when the low two bits of changedFlags equal 2, e.g.
                // for 2 or 6.
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    // Only action feeds the change check. A LoadResult is rebuilt when action
                    // differs or the slot holds b1.m_2.a. Otherwise the remembered one is reused,
                    // still holding the state it was built with.
                    final boolean changed = composer.f(this.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        rememberedValue = new LoadResult(this.action, this.state, 8);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final b0.f1_2 contentPadding = y0.a0_2.a;
                    final y0.z_2 colors = y0.a0_2.a(((y0.h1_2) composer.j(y0.i1_2.a)).w, 0L, 0L, 0L, composer, 14);
                    final PageLambdas singletons = PageLambdas.INSTANCE;
                    y0.d7.b(onClick, null, false, null, colors, null, null, null, PageLambdas.titleLambda, composer, 805306368, 494);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 4: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                // Cases 0 to 4 differ only in the LoadResult code and the content lambda, so keep
                // each pair together when editing.
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        rememberedValue = new LoadResult(this.action, this.state, 4);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final ComposableSingletons singletons = ComposableSingletons.INSTANCE;
                    y0.d7.t(onClick, null, false, null, null, null, ComposableSingletons.FooterButton, composer, 805306368, 510);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 3: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        rememberedValue = new LoadResult(this.action, this.state, 3);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final PreviewComposables singletons = PreviewComposables.INSTANCE;
                    y0.d7.t(onClick, null, false, null, null, null, PreviewComposables.previewItem, composer, 805306368, 510);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 0: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        rememberedValue = new LoadResult(this.action, this.state, 0);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final ComposableSingletonsMain singletons = ComposableSingletonsMain.INSTANCE;
                    y0.d7.t(onClick, null, false, null, null, null, ComposableSingletonsMain.composableLambda7, composer, 805306368, 510);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 2: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        // kind 2 passes 1 here, while kind 1 below passes 2.
                        rememberedValue = new LoadResult(this.action, this.state, 1);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final ComposableSingletonsMain singletons = ComposableSingletonsMain.INSTANCE;
                    y0.d7.t(onClick, null, false, null, null, null, ComposableSingletonsMain.composableLambda16, composer, 805306368, 510);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 1: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        rememberedValue = new LoadResult(this.action, this.state, 2);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final ComposableSingletonsMain singletons = ComposableSingletonsMain.INSTANCE;
                    y0.d7.t(onClick, null, false, null, null, null, ComposableSingletonsMain.composableLambda23, composer, 805306368, 510);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
        }
    }
}
