/*
 * Stores the arguments of BloodScreensKt.showBloodDialog: value, change callback, label, icon and
 * enabled flag. invoke makes that call again with its first argument cast to b1.k0_2. changedArg
 * is not read. The stored changed mask goes out with bit 0 set, and defaults goes out unchanged.
 */
package app.ui.screens;

public final class ToolbarBlock implements ge.e_2
{
    public final String value;
    public final ge.c_2 onValueChange;
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ToolbarBlock(final String value, final ge.c_2 onValueChange, final String label, final androidx.compose.ui.graphics.vector.ImageVector icon, final boolean enabled, final int changed, final int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        BloodScreensKt.showBloodDialog(this.value, this.onValueChange, this.label, this.icon, this.enabled, composer, b1.s_2.G(this.changed | 0x1), this.defaults);
        return rd.a0_2.a;
    }
}
