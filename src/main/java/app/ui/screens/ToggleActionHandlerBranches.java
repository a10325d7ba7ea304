package app.ui.screens;

import kotlin.Unit;

/**
 * ToggleActionHandler's kind 2, split off when its kinds 0 and 1 joined the build: it waits for
 * ComposableSingletonsSettings.settingsLambda2 (a field in no file) and y0.d7.t (TextButton).
 */
final class ToggleActionHandlerBranches {
    private ToggleActionHandlerBranches() {
    }

    static Object invokeWaiting(ToggleActionHandler handler, Object obj, Object obj2) {
        switch (handler.$r8$classId) {
            default:
                // Only this branch reads obj2, as an int flag set.
                b1.k0_2 composer = (b1.k0_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits equal 2. For example,
                // flags 2 or 6 give false, while 0 or 3 give true.
                if (composer.Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The callee receives the inverse of enabled.
                    boolean z = !handler.enabled;
                    ComposableSingletonsSettings.INSTANCE.getClass();
                    l1.g_2 composableLambda = ComposableSingletonsSettings.settingsLambda2;
                    y0.d7.t(handler.onAction, null, z, null, null, null, composableLambda, composer, 805306368, 506);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
        }
    }
}
