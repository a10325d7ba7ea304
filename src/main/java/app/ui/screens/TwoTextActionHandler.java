/*
 * A two-argument function holding two strings and a callback that draws one of three headers.
 * Selector 0 calls MemorialComposablesKt.MemorialHero, 1 calls StoryScreensKt.sectionHeader and 2
 * calls ProjectComposables.HeaderWithSubtitle. Each gets first, second, the callback and the
 * b1.k0_2 argument.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TwoTextActionHandler implements Function2 {
    public final String first;
    public final Function0 onAction;
    public final String second;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;

    /**
     * i is stored as $$changed and i2 as the selector.
     */
    public /* synthetic */ TwoTextActionHandler(String str, String str2, Function0 actionCallback, int i, int i2) {
        this.$r8$classId = i2;
        this.first = str;
        this.second = str2;
        this.onAction = actionCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // Each branch sets the low bit of $$changed before b1.s_2.G, so a stored 0 arrives
                // as 1.
                changed = b1.s_2.G(this.$$changed | 1);
                MemorialComposablesKt.MemorialHero(this.first, this.second, this.onAction, (b1.k0_2) obj, changed);
                break;
            case 1:
                changed = b1.s_2.G(this.$$changed | 1);
                StoryScreensKt.sectionHeader(this.first, this.second, this.onAction, (b1.k0_2) obj, changed);
                break;
            case 2:
                changed = b1.s_2.G(this.$$changed | 1);
                ProjectComposables.HeaderWithSubtitle(this.first, this.second, this.onAction, (b1.k0_2) obj, changed);
                break;
            default:
                // Kind 3 (ProfileComposablesKt.ProfilePhotoPicker), in compiled form in no file, waits in
                // TwoTextActionHandlerBranches.java.
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
