/*
 * A two-argument function pairing a boolean with a no-argument callback. Selector 0 calls
 * AnnouncementScreensKt.AnnouncementActionButton and selector 1 calls
 * EventsUiKt.createEventButton, each with the flag, the callback and the b1.k0_2 argument.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleActionHandler implements Function2 {
    public final boolean enabled;
    public final Function0 onAction;
    public final /* synthetic */ int $r8$classId;

    /**
     * Only i2 is kept, as the selector choosing the rendering branch.
     */
    public /* synthetic */ ToggleActionHandler(boolean z, Function0 actionCallback, int i, int i2) {
        this.$r8$classId = i2;
        this.enabled = z;
        this.onAction = actionCallback;
    }

    /**
     * The selector is fixed at 2 here, so invoke takes its default branch.
     */
    public ToggleActionHandler(Function0 actionCallback, boolean z) {
        this.$r8$classId = 2;
        this.onAction = actionCallback;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // Both rendering branches pass the constant 1 to b1.s_2.G rather than a stored
                // value.
                changed = b1.s_2.G(1);
                AnnouncementScreensKt.AnnouncementActionButton(this.enabled, this.onAction, (b1.k0_2) obj, changed);
                break;
            case 1:
                changed = b1.s_2.G(1);
                EventsUiKt.createEventButton(this.enabled, this.onAction, (b1.k0_2) obj, changed);
                break;
            default:
                // Kind 2 (a text button over ComposableSingletonsSettings.settingsLambda2, a field in no
                // file) waits in ToggleActionHandlerBranches.java.
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
