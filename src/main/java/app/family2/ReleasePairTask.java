package app.family2;

import ge.Function0;
import rd.Unit;

/**
 * Unregisters first, then second; both kinds do the same, in the same order.
 */
public final class ReleasePairTask implements Function0 {
    public final int kind;
    public final la.f_2 first;
    public final la.f_2 second;

    public ReleasePairTask(la.f_2 first, la.f_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If this call throws, second stays registered.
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
