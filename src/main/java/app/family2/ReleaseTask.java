/*
 * Function0 that hands one ListenerRegistration to CallbackRegistry.unregisterCallback when
 * invoked and returns Unit. The switch on kind calls the same method in all thirteen arms, so
 * every kind value leads to exactly one call with target.
 */
package app.family2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReleaseTask implements Function0 {
    /**
     * Any int is accepted; 0 to 11 and every other value, such as -1 or 42, reach the same call.
     */
    public final int kind;
    /**
     * Captured at construction and passed unchanged on each invoke; nothing here stops a second
     * invoke from passing it again.
     */
    public final com.google.firebase.firestore.ListenerRegistration target;

    public ReleaseTask(com.google.firebase.firestore.ListenerRegistration registration, int kind) {
        this.kind = kind;
        this.target = registration;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        com.google.firebase.firestore.ListenerRegistration listenerRegistration = this.target;
        switch (k) {
            case 0: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 1: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 2: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 3: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 4: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 5: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 6: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 7: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 8: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 9: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 10: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            case 11: CallbackRegistry.unregisterCallback(listenerRegistration); break;
            default: CallbackRegistry.unregisterCallback(listenerRegistration); break;
        }
        // The result is always Unit.INSTANCE, since only the unregister call can end the method
        // early, by throwing.
        return Unit.INSTANCE;
    }
}
