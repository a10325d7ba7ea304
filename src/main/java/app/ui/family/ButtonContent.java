/*
 * Captures the arguments of one AppUiUtils.LabeledTextField call and replays them in the same
 * order whenever invoke runs with a k0_2 and an Integer. The Integer itself is only dereferenced,
 * so a null second argument throws NullPointerException before any call is made.
 */
package app.ui.family;

import b1.k0_2;

import app.heritage.AppUiUtils;

import rd.a0_2;

public final class ButtonContent implements ge.e_2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final String label;
    public final ge.c_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final int textStyleId;

    public ButtonContent(String str, ge.c_2 valueCallback, String str2, androidx.compose.ui.Modifier modifier, int i, boolean z, int i2, int i3) {
        this.text = str;
        this.onClick = valueCallback;
        this.label = str2;
        this.modifier = modifier;
        this.textStyleId = i;
        this.enabled = z;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0_2 composer = (k0_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed in before b1.s_2.G runs, so a stored changed of 0 reaches G as 1, and 6
        // reaches it as 7.
        int updatedChanged = b1.s_2.G(this.changed | 1);
        AppUiUtils.LabeledTextField(this.text, this.onClick, this.label, this.modifier, this.textStyleId, this.enabled, composer, updatedChanged, this.defaults);
        return a0_2.a;
    }
}
