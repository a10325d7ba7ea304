package app.ui.screens;

import app.heritage.ProfileComposablesKt;
import kotlin.Unit;

/**
 * TwoTextActionHandler's kind 3, split off when its memorial kinds 0 (MemorialHero) and 1
 * (sectionHeader) joined the build (kind 2, the project tracker's header, has joined since): it waits
 * for app.heritage.ProfileComposablesKt.ProfilePhotoPicker (members) in compiled form.
 */
final class TwoTextActionHandlerBranches {
    private TwoTextActionHandlerBranches() {
    }

    static Object invokeWaiting(TwoTextActionHandler handler, Object obj, Object obj2) {
        int changed;
        switch (handler.$r8$classId) {
            default:
                changed = b1.s_2.G(handler.$$changed | 1);
                ProfileComposablesKt.ProfilePhotoPicker(handler.first, handler.second, handler.onAction, (b1.k0_2) obj, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
