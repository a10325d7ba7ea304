/*
 * Renders a label with an int through one of five paths chosen by mode. Mode 3 calls
 * FamilyScreens.SectionLabel, and any mode outside 0 to 3 calls AppUiUtils.SectionHeader; in both,
 * count is used only as flag bits. Mode 1 passes count as data to
 * MemberComponentsKt.TitledBadgeRow. Modes 0 and 2 draw the text directly with y0.ha_2.b when
 * composer.Q returns true and call composer.T otherwise.
 */
package app.ui.screens;

import app.heritage.AppUiUtils;
import app.heritage.FamilyScreens;
import app.heritage.MemberComponentsKt;
import app.safety.SafetyColors;

public final class TextContentLambda implements ge.e_2 {
    public final int mode;
    public final String label;
    public final int count;

    /**
     * Sets mode 1; the third int is not stored.
     */
    public TextContentLambda(final String label, final int count, final int n) {
        this.mode = 1;
        this.label = label;
        this.count = count;
    }

    /**
     * The byte only tells this constructor apart from the first one, and mode is taken as given.
     */
    public TextContentLambda(final String label, final int count, final int mode, final byte b) {
        this.mode = mode;
        this.label = label;
        this.count = count;
    }

    /**
     * Sets mode 0, the colored-label branch.
     */
    public TextContentLambda(final int count, final String label) {
        this.mode = 0;
        this.count = count;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.mode) {
            default: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                // count is ORed with 1 for b1.s_2.G, so count 2 gives 3.
                AppUiUtils.SectionHeader(this.label, composer, b1.s_2.G(this.count | 0x1));
                break;
            }
            case 3: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                FamilyScreens.SectionLabel(this.label, composer, b1.s_2.G(this.count | 0x1));
                break;
            }
            case 2: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    // For a positive count, the suffix is id.f_2.s(count, " "). A count of zero or
                    // below gives the empty string, which r2.u_2.B then takes together with the
                    // label.
                    final String spaces = (this.count > 0) ? id.f_2.s(this.count, " ") : "";
                    y0.ha_2.b(r2.u_2.B(this.label, spaces), b0.d_2.s(r1.o_2.b, 8, 4), 0L, a.a_2.u(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
                }
                else {
                    composer.T();
                }
                break;
            }
            case 1: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                MemberComponentsKt.TitledBadgeRow(this.label, this.count, composer, b1.s_2.G(1));
                break;
            }
            case 0: {
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                final int changedFlags = (Integer) changedArg;
                if (composer.Q(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    final androidx.compose.ui.Modifier sized = b0.d_2.s(r1.o_2.b, 10, 7);
                    final androidx.compose.ui.text.TextStyle textStyles = ((androidx.compose.material3.Typography) composer.j(y0.sb_2.a)).getLabelSmall();
                    // A count of 0 or 1 selects SafetyColors.warningColor; any other value, such
                    // as 2 or -1, gets normalColor.
                    final long color = (this.count == 0 || this.count == 1) ? SafetyColors.warningColor : SafetyColors.normalColor;
                    final androidx.compose.ui.text.font.FontWeight normal = g3.j_2.f;
                    y0.ha_2.b(this.label, sized, color, 0L, normal, 0L, null, 0L, 0, false, 0, 0, textStyles, composer, 1572912, 0, 131000);
                }
                else {
                    composer.T();
                }
                break;
            }
        }
        return rd.a0_2.a;
    }
}
