/*
 * Function0 that passes its ListenerRegistration to CallbackRegistry.unregisterCallback and
 * returns Unit. Each of the four kind branches reads CallbackRegistry.pendingCallbacks into a
 * local and then makes the same call.
 */
package app.family2;

import kotlin.jvm.functions.Function0;
import java.util.LinkedHashSet;
import kotlin.Unit;

public final class ReleaseResultTask implements Function0 {
    public final int kind;
    /**
     * Registration handed to unregisterCallback on every invoke, whatever kind holds.
     */
    public final com.google.firebase.firestore.ListenerRegistration target;

    public ReleaseResultTask(com.google.firebase.firestore.ListenerRegistration target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // unit starts null, but every branch including default assigns Unit.INSTANCE, so the
        // method never returns null.
        Unit unit = null;
        switch (this.kind) {
            case 0:
                LinkedHashSet pending0 = CallbackRegistry.pendingCallbacks;
                CallbackRegistry.unregisterCallback(this.target);
                unit = Unit.INSTANCE;
                break;
            case 1:
                LinkedHashSet pending1 = CallbackRegistry.pendingCallbacks;
                CallbackRegistry.unregisterCallback(this.target);
                unit = Unit.INSTANCE;
                break;
            case 2:
                LinkedHashSet pending2 = CallbackRegistry.pendingCallbacks;
                CallbackRegistry.unregisterCallback(this.target);
                unit = Unit.INSTANCE;
                break;
            default:
                LinkedHashSet pending3 = CallbackRegistry.pendingCallbacks;
                CallbackRegistry.unregisterCallback(this.target);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
