package app.ui.screens;

import app.heritage.FamilyScreens;

/**
 * variant picks one of five bodies: 0 is ActionCard, 1 is an s.z_2.d call gated on text, 2 is an
 * inline row, 3 is PillButton, and anything else is PendingRequestScreen.
 */
public final class RemoveNameBlock implements ge.e_2
{
    public final int variant;
    public final String text;
    public final ge.a_2 onClick;

    public RemoveNameBlock(final String text, final ge.a_2 onClick, final int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int variant = this.variant;
        final String text = this.text;
        final kotlin.Unit unit = rd.a0_2.a;
        final ge.a_2 onClick = this.onClick;
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        // changedArg is unboxed before the switch, so it must be a non-null Integer even for
        // branches that never use it.
        final int intValue = (Integer)changedArg;
        switch (variant) {
            default: {
                FamilyScreens.PendingRequestScreen(text, onClick, composer, b1.s_2.G(1));
                return unit;
            }
            // Kinds 0 (ProfileComposables.ActionCard), 2 (a name row with its remove icon) and 3
            // (FamilyScreens.PillButton) wait in RemoveNameBlockBranches.java.
            case 0: case 2: case 3: {
                return unit;
            }
            case 1: {
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The first argument is true only when r0 returns false for text.
                    s.z_2.d(!oe.g_2.r0(text), null, null, null, null, l1.l_2.d(-1104997689, new HomeContentLambda(onClick, 7), composer), composer, 1572864, 30);
                    return unit;
                }
                composer.T();
                return unit;
            }
        }
    }

    /**
     * overloadMarker is never read. This form sets exactly the same fields as the three-argument
     * constructor.
     */
    public RemoveNameBlock(final String text, final ge.a_2 onClick, final int overloadMarker, final int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
    }
}
