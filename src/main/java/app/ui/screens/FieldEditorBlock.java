/*
 * Stores every argument of ProfileComposables.LabeledTextField and makes that call again each time
 * invoke runs. invoke casts its first argument to b1.k0_2, which becomes the composer argument. It
 * does not read changedArg.
 */
package app.ui.screens;

import app.heritage.ProfileComposables;

public final class FieldEditorBlock implements ge.e_2
{
    public final String value;
    public final ge.c_2 onValueChange;
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final int keyboardType;
    public final int imeAction;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public FieldEditorBlock(final String value, final ge.c_2 onValueChange, final String label, final androidx.compose.ui.graphics.vector.ImageVector icon, final int keyboardType, final int imeAction, final int maxLines, final int changed, final int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.icon = icon;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        // changed | 0x1 sets only the lowest bit and keeps the others. For a stored changed of 6,
        // b1.s_2.G receives 7, and a value that is already odd passes through as it is. defaults
        // goes out unchanged as the last argument.
        ProfileComposables.LabeledTextField(this.value, this.onValueChange, this.label, this.icon, this.keyboardType, this.imeAction, this.maxLines, composer, b1.s_2.G(this.changed | 0x1), this.defaults);
        return rd.a0_2.a;
    }
}
