/*
 * Passes a SnackbarHostState to y0.d7.o whenever a composer.Q check on changedArg succeeds, and
 * calls composer.T() otherwise. The seven switch arms, cases 0 to 5 and default, hold the same
 * code, so variant does not change what happens.
 */
package app.ui.screens;

public final class RecomposeBlock implements ge.e_2
{
    /**
     * Values 0 to 5 match a case, and any other int falls to default, with the same effect.
     */
    public final int variant;
    public final androidx.compose.material3.SnackbarHostState state;

    public RecomposeBlock(final androidx.compose.material3.SnackbarHostState state, final int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int variant = this.variant;
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        // changedArg is unboxed before the switch. On every branch, a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        final int intValue = (Integer)changedArg;
        switch (variant) {
            default: {
                // The check takes the lowest bit of intValue and whether its low two bits differ
                // from binary 10. intValue 2 gives (0, false) and 1 gives (1, true). The state
                // reaches y0.d7.o, with 6 as the last argument, only when composer.Q returns true.
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    y0.d7.o(this.state, null, null, composer, 6);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 5: {
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    y0.d7.o(this.state, null, null, composer, 6);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 4: {
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    y0.d7.o(this.state, null, null, composer, 6);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 3: {
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    y0.d7.o(this.state, null, null, composer, 6);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 2: {
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    y0.d7.o(this.state, null, null, composer, 6);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 1: {
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    y0.d7.o(this.state, null, null, composer, 6);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
            case 0: {
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    y0.d7.o(this.state, null, null, composer, 6);
                }
                else {
                    composer.T();
                }
                return rd.a0_2.a;
            }
        }
    }
}
