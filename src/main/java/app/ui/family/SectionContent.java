/*
 * Shares one ge.e_2 class between two uses, distinguished by constructor. The String/ge.a_2/l1.g_2
 * constructor sets kind 0, whose invoke returns the unit value and touches neither its stored
 * values nor its arguments. The ThisDayMoment constructor sets kind 1, which casts the three
 * generic fields back to their real types and passes them to UiHelpersKt.SelectorRow. Fields are
 * typed Object and kotlin.Function so that both constructors can store into them.
 */
package app.ui.family;

import b1.k0_2;

import app.family.ThisDayMoment;

import app.heritage.UiHelpersKt;

import rd.a0_2;


public final class SectionContent implements ge.e_2 {
    public final int kind;
    public final kotlin.Function content;
    public final kotlin.Function extraContent;
    public final Object title;

    /**
     * The int argument is discarded, and kind is 1 whatever value is passed.
     */
    public SectionContent(ThisDayMoment moment, ge.c_2 valueCallback, ge.c_2 valueCallback2, int i) {
        this.kind = 1;
        this.title = moment;
        this.content = valueCallback;
        this.extraContent = valueCallback2;
    }

    public SectionContent(String str, ge.a_2 actionCallback, l1.g_2 composableLambda) {
        this.kind = 0;
        this.title = str;
        this.content = actionCallback;
        this.extraContent = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 (the titled top app bar) waits in SectionContentBranches.java.
            case 0:
                return a0_2.a;
            default:
                // These casts hold because only the ThisDayMoment constructor sets kind 1, and it
                // stores exactly a ThisDayMoment and two ge.c_2 values in these fields.
                ThisDayMoment moment = (ThisDayMoment) this.title;
                ge.c_2 valueCallback = (ge.c_2) this.content;
                ge.c_2 valueCallback2 = (ge.c_2) this.extraContent;
                k0_2 composer2 = (k0_2) obj;
                ((Integer) obj2).getClass();
                UiHelpersKt.SelectorRow(moment, valueCallback, valueCallback2, composer2, b1.s_2.G(1));
                return a0_2.a;
        }
    }
}
