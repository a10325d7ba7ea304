/*
 * Captures the fifteen arguments of one TreeScreenComposablesKt.LabeledTextField call and replays
 * them when invoke runs with a k0_2 and a non-null Integer. Field names do not track constructor
 * parameter names. The h0_2 argument is stored in trailingContent, the x0_2 in textStyleId, and
 * the second ge.e_2 in colors. The call at the end passes fields in constructor order, so that
 * order matters, not the names. Three int words travel with the values, and only the first one is
 * adjusted before the call.
 */
package app.ui.family;

import b1.k0_2;

import h3.h0_2;

import app.heritage.TreeScreenComposablesKt;

import app.ui.dispatch.x0_2;

import rd.a0_2;

public final class FormContent implements ge.e_2 {
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final ge.e_2 colors;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final ge.e_2 leadingContent;
    public final String text;
    public final ge.c_2 onClick;
    public final String label;
    public final r1.r_2 modifier;
    public final ge.e_2 supportingContent;
    public final x0_2 textStyleId;
    public final h0_2 trailingContent;

    public FormContent(String str, ge.c_2 valueCallback, String str2, r1.r_2 modifier, ge.e_2 function2, ge.e_2 function22, h0_2 textStyle, x0_2 x0, ge.e_2 function23, boolean z, int i, int i2, int i3, int i4, int i5) {
        this.text = str;
        this.onClick = valueCallback;
        this.label = str2;
        this.modifier = modifier;
        this.leadingContent = function2;
        this.colors = function22;
        this.trailingContent = textStyle;
        this.textStyleId = x0;
        this.supportingContent = function23;
        this.enabled = z;
        this.maxLines = i;
        this.minLines = i2;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0_2 composer = (k0_2) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 1 ORed in. changed1 goes through b1.s_2.G as stored,
        // and defaults is passed untouched.
        int updatedChanged = b1.s_2.G(this.changed | 1);
        int updatedChanged1 = b1.s_2.G(this.changed1);
        TreeScreenComposablesKt.LabeledTextField(this.text, this.onClick, this.label, this.modifier, this.leadingContent, this.colors, this.trailingContent, this.textStyleId, this.supportingContent, this.enabled, this.maxLines, this.minLines, composer, updatedChanged, updatedChanged1, this.defaults);
        return a0_2.a;
    }
}
