package app.ui.screens;

import functions.Function0;
import functions.Function2;
import kotlin.Unit;

public final class ToggleActionHandler implements Function2 {
    public final boolean enabled;
    public final Function0 onAction;
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ToggleActionHandler(boolean z, Function0 actionCallback, int i, int i2) {
        this.$r8$classId = i2;
        this.enabled = z;
        this.onAction = actionCallback;
    }

    /**
     * This constructor fixes the selector at 2, which falls to the default branch.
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
            // Cases 0 and 1 ignore obj2 and pass constant flags 1.
            case 0:
                changed = b1.s_2.G(1);
                AnnouncementScreensKt.AnnouncementActionButton(this.enabled, this.onAction, (b1.k0_2) obj, changed);
                break;
            case 1:
                changed = b1.s_2.G(1);
                EventsUiKt.createEventButton(this.enabled, this.onAction, (b1.k0_2) obj, changed);
                break;
            default:
                // Only this branch reads obj2, as an int flag set.
                b1.k0_2 composer = (b1.k0_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits equal 2. For example,
                // flags 2 or 6 give false, while 0 or 3 give true.
                if (composer.Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The callee receives the inverse of enabled.
                    boolean z = !this.enabled;
                    ComposableSingletonsSettings.INSTANCE.getClass();
                    l1.g_2 composableLambda = ComposableSingletonsSettings.settingsLambda2;
                    y0.d7.t(this.onAction, null, z, null, null, null, composableLambda, composer, 805306368, 506);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
