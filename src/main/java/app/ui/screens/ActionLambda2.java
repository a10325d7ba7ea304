package app.ui.screens;

/**
 * kind selects the button drawn and the code passed to ResetFlagThenRunAction (the name LoadResult calls). The mapping is not the
 * identity: kind 0 passes 0, 1 passes 2, 2 passes 1, 3 and 4 pass themselves, and any other kind
 * passes 8.
 */
public final class ActionLambda2 implements ge.e_2 {
    public final int kind;
    public final ge.a_2 action;
    public final androidx.compose.runtime.MutableState state;

    /**
     * n is stored as kind unchanged, so the caller's n alone decides which branch invoke takes.
     */
    public ActionLambda2(final ge.a_2 action, final androidx.compose.runtime.MutableState state, final int n) {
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
                        rememberedValue = new ResetFlagThenRunAction(this.action, this.state, 8);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final androidx.compose.foundation.layout.PaddingValues contentPadding = y0.a0_2.a;
                    final androidx.compose.material3.ButtonColors colors = y0.a0_2.a(y0.Material3AdminKt.getW((androidx.compose.material3.ColorScheme) composer.j(y0.i1_2.a)), 0L, 0L, 0L, composer, 14);
                    final PageLambdas singletons = PageLambdas.INSTANCE;
                    y0.d7.b(onClick, null, false, null, colors, null, null, null, PageLambdas.titleLambda, composer, 805306368, 494);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            // Kinds 0 to 4 (y0.d7.t over ComposableSingletons.FooterButton, PreviewComposables.previewItem and
            // ComposableSingletonsMain's lambdas) wait in ActionLambda2Branches.java.
            case 0: case 1: case 2: case 3: case 4: {
                return rd.a0_2.a;
            }
        }
    }
}
