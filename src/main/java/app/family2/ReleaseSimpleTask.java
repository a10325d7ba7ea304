/*
 * Function0 that gives its ListenerRegistration to CallbackRegistry.unregisterCallback and returns
 * Unit; kind 0, 1 and any other value all take that same path.
 */
package app.family2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReleaseSimpleTask implements Function0 {
    public final int kind;
    public final com.google.firebase.firestore.ListenerRegistration target;

    public ReleaseSimpleTask(com.google.firebase.firestore.ListenerRegistration target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: CallbackRegistry.unregisterCallback(this.target); break;
            case 1: CallbackRegistry.unregisterCallback(this.target); break;
            default: CallbackRegistry.unregisterCallback(this.target); break;
        }
        // Every arm ends in break, so Unit.INSTANCE is returned after exactly one unregister call.
        return Unit.INSTANCE;
    }
}
