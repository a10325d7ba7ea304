/*
 * Carries a label, a list, an enabled flag and two callbacks for one of two list composables. In
 * branch 1, invoke passes them with the composer to HeritageScreens.MemberListSection and forwards
 * updateChangedFlags(1) rather than the incoming int; branch 0 returns Unit without drawing. The
 * branch is fixed by which constructor was called.
 */
package app.ui.screens;

import kotlin.Unit;
import app.callbacks.ActionCallback;
import app.callbacks.SuspendFunction2;
import app.callbacks.ValueCallback;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.HeritageScreens;
import java.util.List;

public final class ListActionLambda implements SuspendFunction2 {
    public final List items;
    public final boolean enabled;
    // Holds a ValueCallback in branch 0 and an ActionCallback in branch 1.
    public final kotlin.Function action;
    public final ValueCallback selector;
    public final int branch;
    public final String keyA;

    /**
     * This constructor fixes branch 1. It stores onOpenExisting as action and onSelectAndOpen as
     * selector, and discards $changed.
     */
    public ListActionLambda(String label, List suggestions, boolean enabled, ActionCallback onOpenExisting, ValueCallback onSelectAndOpen, int $changed) {
        this.branch = 1;
        this.keyA = label;
        this.items = suggestions;
        this.enabled = enabled;
        this.action = onOpenExisting;
        this.selector = onSelectAndOpen;
    }

    /**
     * This constructor fixes branch 0. It sends onSelect to selector and onDragEnd to action, and
     * discards $changed.
     */
    public ListActionLambda(String label, List options, boolean enabled, ValueCallback onSelect, ValueCallback onDragEnd, int $changed) {
        this.branch = 0;
        this.keyA = label;
        this.items = options;
        this.enabled = enabled;
        this.selector = onSelect;
        this.action = onDragEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                // Branch 0 (MemberComponentsKt.ToggleChipRow, in no file) waits in ListActionLambdaBranches.java.
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $dirty2 = ((Integer) obj2).intValue();
                $dirty2 = ComposerKt.updateChangedFlags(1);
                // The cast to ActionCallback holds because only the branch-1 constructor reaches
                // this case, and that constructor stores an ActionCallback in action.
                HeritageScreens.MemberListSection(this.keyA, this.items, this.enabled, (ActionCallback) this.action, this.selector, $composer2, $dirty2);
                return Unit.INSTANCE;
        }
    }
}
