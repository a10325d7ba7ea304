/*
 * Forwards title, subtitle, style and flags to TreeScreenComposablesKt.HighlightedText each time
 * it is invoked, ORing flags with 1 before b1.s_2.G.
 */
package app.ui.screens;

import app.heritage.TreeScreenComposablesKt;

public final class SheetLambda implements ge.e_2 {
    public final int extra;
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.text.TextStyle style;
    public final int flags;

    /**
     * extra only feeds the switch in invoke and is never passed on.
     */
    public SheetLambda(final String title, final String subtitle, final androidx.compose.ui.text.TextStyle style, final int flags, final int extra) {
        this.extra = extra;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int extra = this.extra;
        final b1.k0_2 composer = (b1.k0_2) composerArg;
        ((Integer) changedArg).intValue();
        // Case 0 and every other value make the same call, so extra does not change the result;
        // for example, flags 4 gives G(5) in both.
        switch (extra) {
            default: {
                TreeScreenComposablesKt.HighlightedText(this.title, this.subtitle, this.style, composer, b1.s_2.G(this.flags | 0x1));
                break;
            }
            case 0: {
                TreeScreenComposablesKt.HighlightedText(this.title, this.subtitle, this.style, composer, b1.s_2.G(this.flags | 0x1));
                break;
            }
        }
        return rd.a0_2.a;
    }
}
