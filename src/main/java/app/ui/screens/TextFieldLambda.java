/*
 * Passes title, subtitle and an l1.g_2 style to one of two header functions, always with the flags
 * b1.s_2.G(385). Kind 0 calls HeritageScreens.twoLineHeader, and any other kind calls
 * FamilyScreens.HeaderWithSubtitle.
 */
package app.ui.screens;

import app.heritage.FamilyScreens;
import app.heritage.HeritageScreens;

public final class TextFieldLambda implements ge.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final l1.g_2 style;

    /**
     * kind is the last argument, and n is not stored.
     */
    public TextFieldLambda(final String title, final String subtitle, final l1.g_2 style, final int n, final int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            default: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed in both branches, but its value is not used.
                FamilyScreens.HeaderWithSubtitle(this.title, this.subtitle, this.style, composer, b1.s_2.G(385));
                break;
            }
            case 0: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                HeritageScreens.twoLineHeader(this.title, this.subtitle, this.style, composer, b1.s_2.G(385));
                break;
            }
        }
        return rd.a0_2.a;
    }
}
