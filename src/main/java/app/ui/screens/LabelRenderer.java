/*
 * A two-argument function that calls EventCreateScreen.LabeledTextField when invoked, with the
 * stored title, callback, label and ImageVector. It passes the b1.k0_2 argument through and does
 * not read the second.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelRenderer implements Function2 {
    public final Function1 onClick;
    public final String label;
    public final ImageVector style;
    public final String title;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ int $$dirty;

    /**
     * Parameter order differs from field order: i becomes $$dirty, i2 becomes $$changed and i3
     * becomes $$default.
     */
    public LabelRenderer(String str, Function1 valueCallback, String str2, ImageVector style, int i, int i2, int i3) {
        this.title = str;
        this.onClick = valueCallback;
        this.label = str2;
        this.style = style;
        this.$$dirty = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        // Only $$changed goes through b1.s_2.G, with its low bit set first; $$dirty and $$default
        // are passed as stored.
        changed = b1.s_2.G(this.$$changed | 1);
        EventCreateScreen.LabeledTextField(this.title, this.onClick, this.label, this.style, this.$$dirty, (b1.k0_2) obj, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
