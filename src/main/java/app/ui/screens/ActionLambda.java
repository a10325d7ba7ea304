/*
 * Stores two strings and a callback and, on invoke, passes them with the composer to one of three
 * composables chosen by branch: 0 draws the greeting header, 1 draws LabeledText and any other
 * value draws LabeledActionCard. Every path forwards updateChangedFlags(1) in place of the
 * incoming int and returns Unit.
 */
package app.ui.screens;

import app.base.Unit;
import app.callbacks.ActionCallback;
import app.callbacks.SuspendFunction2;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.LineageUiKt;
import app.heritage.MemberComponentsKt;

public final class ActionLambda implements SuspendFunction2 {
    public final ActionCallback action;
    public final int branch;
    public final String keyA;
    public final String keyB;

    /**
     * The $dirty argument is not stored, and only i selects the branch, so one instance draws the
     * same composable for its whole life; message becomes keyA and personName becomes keyB.
     */
    public ActionLambda(String message, String personName, ActionCallback onSelect, int $dirty, int i) {
        this.branch = i;
        this.keyA = message;
        this.keyB = personName;
        this.action = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        // Any branch value other than 0 or 1, such as 2 or 7, falls to the default case.
        switch (this.branch) {
            case 0:
                Composer $composer = (Composer) obj;
                $dirty = ((Integer) obj2).intValue();
                $dirty = ComposerKt.updateChangedFlags(1);
                HomeToolsSections.addGreetingHeader(this.keyA, this.keyB, this.action, $composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                $dirty = ((Integer) obj2).intValue();
                $dirty = ComposerKt.updateChangedFlags(1);
                LineageUiKt.LabeledText(this.keyA, this.keyB, this.action, $composer2, $dirty);
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) obj;
                $dirty = ((Integer) obj2).intValue();
                $dirty = ComposerKt.updateChangedFlags(1);
                MemberComponentsKt.LabeledActionCard(this.keyA, this.keyB, this.action, $composer3, $dirty);
                return Unit.INSTANCE;
        }
    }
}
