/*
 * Function0 that walks a list and passes each element, cast to a Firestore ListenerRegistration,
 * to CallbackRegistry.unregisterCallback, then returns Unit. Both kind branches run the same loop.
 */
package app.family2;

import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;

public final class ReleaseAllTask implements Function0 {
    public final int kind;
    /**
     * Elements are handled in the list's iteration order; an empty list makes invoke return Unit
     * at once.
     */
    public final List targets;

    public ReleaseAllTask(List targets, int kind) {
        this.kind = kind;
        this.targets = targets;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // An element that is not com.google.firebase.firestore.ListenerRegistration throws ClassCastException and leaves the remaining
                // entries registered.
                for (Object target : this.targets) {
                    CallbackRegistry.unregisterCallback((com.google.firebase.firestore.ListenerRegistration) target);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same loop as kind 0 for every other kind value, with the same cast and order.
                for (Object target : this.targets) {
                    CallbackRegistry.unregisterCallback((com.google.firebase.firestore.ListenerRegistration) target);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
