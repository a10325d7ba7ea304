/*
 * Wraps a variant number and a ge.c_2 block as a two-argument ge.e_2 whose behavior the chosen
 * constructor fixes through kind. Kind 1 forwards both to AppUiUtils.IconLabelButton. Kind 0 draws
 * two y0.n9_2.b entries, each with an action built from block. The first entry is marked selected
 * when variant is 0 and the second when variant is 1.
 */
package app.ui.screens;

import app.heritage.AppUiUtils;

public final class ContentLambda4 implements ge.e_2 {
    public final int kind;
    public final int variant;
    public final ge.c_2 block;

    /**
     * Sets kind 0, the two-entry branch.
     */
    public ContentLambda4(final int variant, final ge.c_2 block) {
        this.kind = 0;
        this.variant = variant;
        this.block = block;
    }

    /**
     * Sets kind 1, the IconLabelButton branch; the middle int is not stored.
     */
    public ContentLambda4(final int variant, final int n, final ge.c_2 block) {
        this.kind = 1;
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            default: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed but not used, and the flags passed are always b1.s_2.G(1).
                AppUiUtils.IconLabelButton(this.variant, this.block, composer, b1.s_2.G(1));
                return rd.a0_2.a;
            }
            case 0: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final int variant = this.variant;
                    final boolean firstSelected = variant == 0;
                    final ge.c_2 block = this.block;
                    final boolean changed = composer.f(block);
                    Object firstRemembered = composer.N();
                    final b1.f_2 empty = b1.m_2.a;
                    // The stored action is reused unless composer.f(block) reports true or
                    // composer.N() returned b1.m_2.a. In either of those cases a new y0.x2_2 with
                    // code 7 is built and handed to composer.j0.
                    if (changed || firstRemembered == empty) {
                        firstRemembered = new y0.x2_2(7, block);
                        composer.j0(firstRemembered);
                    }
                    final ge.a_2 firstAction = (ge.a_2) firstRemembered;
                    final PreviewComposables singletons = PreviewComposables.INSTANCE;
                    y0.n9_2.b(firstSelected, firstAction, null, false, PreviewComposables.firstOptionLabel, null, 0L, 0L, composer, 24576, 492);
                    // Any variant other than 0 or 1 leaves both entries unselected; for example,
                    // variant 2 gives false for both.
                    final boolean secondSelected = variant == 1;
                    final boolean secondChanged = composer.f(block);
                    Object secondRemembered = composer.N();
                    // The second action repeats the same caching check on its own, but builds its
                    // y0.x2_2 with code 8.
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new y0.x2_2(8, block);
                        composer.j0(secondRemembered);
                    }
                    final ge.a_2 secondAction = (ge.a_2) secondRemembered;
                    y0.n9_2.b(secondSelected, secondAction, null, false, PreviewComposables.secondOptionLabel, null, 0L, 0L, composer, 24576, 492);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
        }
    }
}
