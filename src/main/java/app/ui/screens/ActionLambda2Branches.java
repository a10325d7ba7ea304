/*
 * Renders one of ActionLambda2's button slots, chosen by self.kind. Each of kinds 0 to 4 casts the
 * two untyped arguments to a composer and an int of changed flags, and keeps a LoadResult over
 * self.action and self.state in the composer's remembered value. It then passes that handler, with
 * one fixed content lambda from one of three singleton holders, to y0.d7.t. Every path returns
 * rd.a0_2.a.
 */
package app.ui.screens;

/**
 * ActionLambda2's kinds 0 to 4 (text buttons over ComposableSingletons.FooterButton,
 * PreviewComposables.previewItem and ComposableSingletonsMain's lambdas), split off when its default kind
 * (the log-out question's confirm button) joined the build; they wait for what their compile-set.tsv line
 * names. LoadResult is ResetFlagThenRunAction.
 */
final class ActionLambda2Branches {
    /**
     * For kinds 0 to 4, composerArg must be a b1.k0_2 and changedArg an Integer, or the casts
     * throw (a null changedArg fails on unboxing); other kinds read neither argument.
     */
    static Object invoke(final ActionLambda2 self, final Object composerArg, final Object changedArg) {
        switch (self.kind) {
            default: {
                // Any kind outside 0 to 4 draws nothing and returns at once.
                return rd.a0_2.a;
            }
            case 4: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                // composer.Q receives the low bit of these flags and whether the two low bits
                // differ from 2: flags 3 give (1, true) and flags 2 give (0, false); when Q
                // returns false, only composer.T is called.
                final int changedFlags = (Integer) changedArg;
                // Cases 0 to 4 differ only in the LoadResult code and the content lambda, so keep
                // each pair together when editing.
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final boolean changed = composer.f(self.action);
                    Object rememberedValue = composer.N();
                    // A new LoadResult is built only when composer.f returns true for self.action
                    // or composer.N returned the b1.m_2.a marker; otherwise the earlier instance
                    // is reused, so the handler object stays the same while the action does.
                    if (changed || rememberedValue == b1.m_2.a) {
                        // The third argument is the LoadResult code, here 4, the same as the kind.
                        rememberedValue = new LoadResult(self.action, self.state, 4);
                        composer.j0(rememberedValue);
                    }
                    // The cast requires whatever N returned to be a ge.a_2, as LoadResult is here;
                    // any other value would throw.
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final ComposableSingletons singletons = ComposableSingletons.INSTANCE;
                    // Kind 4's content is ComposableSingletons.FooterButton; the nulls, false and
                    // the two int masks are identical in all five cases, so only the code and the
                    // content lambda tell the cases apart.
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
                    final boolean changed = composer.f(self.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        // Kind 3 uses code 3 and PreviewComposables.previewItem as content.
                        rememberedValue = new LoadResult(self.action, self.state, 3);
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
                    final boolean changed = composer.f(self.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        // Kind 0 uses code 0 and ComposableSingletonsMain.composableLambda7 as
                        // content.
                        rememberedValue = new LoadResult(self.action, self.state, 0);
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
                    final boolean changed = composer.f(self.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        // kind 2 passes 1 here, while kind 1 below passes 2.
                        rememberedValue = new LoadResult(self.action, self.state, 1);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final ComposableSingletonsMain singletons = ComposableSingletonsMain.INSTANCE;
                    // Kind 2's content is ComposableSingletonsMain.composableLambda16.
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
                    final boolean changed = composer.f(self.action);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == b1.m_2.a) {
                        rememberedValue = new LoadResult(self.action, self.state, 2);
                        composer.j0(rememberedValue);
                    }
                    final ge.a_2 onClick = (ge.a_2) rememberedValue;
                    final ComposableSingletonsMain singletons = ComposableSingletonsMain.INSTANCE;
                    // Kind 1's content is ComposableSingletonsMain.composableLambda23.
                    y0.d7.t(onClick, null, false, null, null, null, ComposableSingletonsMain.composableLambda23, composer, 805306368, 510);
                }
                else {
                    composer.T();
                }
                // Each case returns the same rd.a0_2.a whether it drew the button or took the
                // composer.T path.
                return rd.a0_2.a;
            }
        }
    }
}
