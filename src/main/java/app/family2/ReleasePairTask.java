/*
 * Function0 that passes two ListenerRegistrations, first then second, to
 * CallbackRegistry.unregisterCallback and returns Unit; both kind branches do the same.
 */
package app.family2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReleasePairTask implements Function0 {
    public final int kind;
    public final com.google.firebase.firestore.ListenerRegistration first;
    public final com.google.firebase.firestore.ListenerRegistration second;

    public ReleasePairTask(com.google.firebase.firestore.ListenerRegistration first, com.google.firebase.firestore.ListenerRegistration second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Order matters on failure: if the call for first throws, second is never passed
                // on.
                CallbackRegistry.unregisterCallback(this.first);
                CallbackRegistry.unregisterCallback(this.second);
                return Unit.INSTANCE;
            default:
                CallbackRegistry.unregisterCallback(this.first);
                CallbackRegistry.unregisterCallback(this.second);
                return Unit.INSTANCE;
        }
    }
}
