/*
 * Holds the eight arguments of one SupportScreen.SupportItem call and repeats that call, with the
 * supplied composer, each time it is invoked, then returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import app.callbacks.ActionCallback;
import app.callbacks.SuspendFunction2;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;

public final class ActionInvoker implements SuspendFunction2 {
    public final String titleA;
    public final String titleB;
    public final String titleC;
    public final boolean enabled;
    public final ActionCallback action;
    public final long delayMillis;
    public final int flagsA;
    public final int flagsB;

    public ActionInvoker(String title, String message, String buttonLabel, long delayMillis, boolean enabled, ActionCallback action, int $changed, int $default) {
        this.titleA = title;
        this.titleB = message;
        this.titleC = buttonLabel;
        this.delayMillis = delayMillis;
        this.enabled = enabled;
        this.action = action;
        this.flagsA = $changed;
        this.flagsB = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it = ((Integer) obj2).intValue();
        // The int passed in is read but not forwarded: the flags handed on are flagsA with its
        // lowest bit set, so flagsA 6 becomes updateChangedFlags(7), while flagsB goes through
        // unchanged.
        it = ComposerKt.updateChangedFlags(this.flagsA | 1);
        SupportScreen.SupportItem(this.titleA, this.titleB, this.titleC, this.delayMillis, this.enabled, this.action, $composer, it, this.flagsB);
        return Unit.INSTANCE;
    }
}
