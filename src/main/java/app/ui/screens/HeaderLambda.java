/*
 * Holds the arguments for HeritageScreens.thumbnailOrSummary and makes that call each time it is
 * invoked, returning rd.a0_2.a.
 */
package app.ui.screens;

import app.heritage.HeritageScreens;

public final class HeaderLambda implements ge.e_2
{
    public final String title;
    public final String hint;
    public final int width;
    public final int extra;
    public final int mask;

    public HeaderLambda(String title, String hint, int width, int extra, int mask)
    {
        this.title = title;
        this.hint = hint;
        this.width = width;
        this.extra = extra;
        this.mask = mask;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg)
    {
        final b1.k0_2 composer = (b1.k0_2) composerArg;
        ((Integer) changedArg).intValue();
        // extra is ORed with 1 before going to b1.s_2.G, so 6 becomes 7; changedArg is unboxed and
        // its value dropped.
        final int flags = b1.s_2.G(extra | 1);
        HeritageScreens.thumbnailOrSummary(title, hint, this.width, composer, flags, this.mask);
        return rd.a0_2.a;
    }
}
