package app.ui.screens;

import app.base.Unit;
import app.callbacks.ActionCallback;
import app.callbacks.SuspendFunction2;
import app.callbacks.ValueCallback;
import app.cel.functions.Composer;
import app.cel.functions.ComposerEmpty;
import app.cel.functions.MutableState;
import app.ui.family.ActionComposables;
import app.ui2.ButtonRow;
import app.ui2.ScreenViewModel;

/**
 * A text button whose click runs a remembered DateSelectionAction. The branch picks both the label
 * and the mode (0 or 1) passed to the action.
 */
public final class ScreenContentLambda2 implements SuspendFunction2 {
    public final int branch;
    public final ScreenViewModel viewModel;
    public final ValueCallback callback;
    public final MutableState stateHolder;

    public ScreenContentLambda2(ScreenViewModel viewModel, ValueCallback onDateChange, MutableState stateHolder, int i) {
        this.branch = i;
        this.viewModel = viewModel;
        this.callback = onDateChange;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer $composer = (Composer) obj;
                int $dirty = ((Integer) obj2).intValue();
                // Work is skipped unless the composer says it must run. Its second argument is
                // true unless the low two bits of the flags equal 2.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
                    // Branch 0 rebuilds the action when the view model, the callback or the state
                    // holder changes.
                    boolean changed = $composer.changed(this.viewModel) | $composer.changed(this.callback) | $composer.changed(this.stateHolder);
                    Composer $composer2 = $composer;
                    Object remembered = $composer2.rememberedValue();
                    // ComposerEmpty means nothing is remembered yet, so the first composition
                    // always builds the action.
                    if (changed || remembered == ComposerEmpty.INSTANCE) {
                        remembered = new DateSelectionAction(this.viewModel, this.callback, this.stateHolder, 0);
                        $composer2.updateRememberedValue(remembered);
                    }
                    ComposableSingletonsMain.INSTANCE.getClass();
                    ButtonRow.textButton((ActionCallback) remembered, null, false, null, null, null, ComposableSingletonsMain.composableLambda12, $composer2, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) obj;
                int $dirty2 = ((Integer) obj2).intValue();
                if ($composer3.shouldExecute($dirty2 & 1, ($dirty2 & 3) != 2)) {
                    // Branch 1 watches only the view model and the callback. A new stateHolder
                    // alone keeps the old action, which still holds the earlier state.
                    boolean changed2 = $composer3.changed(this.viewModel) | $composer3.changed(this.callback);
                    Composer composer = $composer3;
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty.INSTANCE) {
                        remembered2 = new DateSelectionAction(this.viewModel, this.callback, this.stateHolder, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    ActionComposables.INSTANCE.getClass();
                    ButtonRow.textButton((ActionCallback) remembered2, null, false, null, null, null, ActionComposables.actionLabelLambda, $composer3, 805306368, 510);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
