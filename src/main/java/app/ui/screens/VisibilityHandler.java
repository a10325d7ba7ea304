/*
 * A two-argument function that, on invoke, renders StoryScreensKt.visibilityLabel from the stored
 * StoryVisibility and its two flags. It passes the b1.k0_2 argument through and does not read the
 * second.
 */
package app.ui.screens;

import com.valtetro.app.core.model.StoryVisibility;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class VisibilityHandler implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final StoryVisibility visibility;
    public final /* synthetic */ int $r8$classId;

    /**
     * z becomes enabled and z2 becomes selected, and they reach visibilityLabel in that order.
     */
    public VisibilityHandler(StoryVisibility storyVisibility, boolean z, boolean z2, int i, int i2) {
        this.$r8$classId = i2;
        this.visibility = storyVisibility;
        this.enabled = z;
        this.selected = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // The constant 1 goes to b1.s_2.G, because no incoming changed value is kept.
                changed = b1.s_2.G(1);
                StoryScreensKt.visibilityLabel(this.visibility, this.enabled, this.selected, (b1.k0_2) obj, changed);
                break;
            default:
                changed = b1.s_2.G(1);
                StoryScreensKt.visibilityLabel(this.visibility, this.enabled, this.selected, (b1.k0_2) obj, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
