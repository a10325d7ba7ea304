/*
 * A composable body. In branch 1 it draws a text button whose click action is a
 * DateSelectionAction built from a DatePickerState, a date-change callback and a MutableState; the
 * button label comes from ActionComposables.actionLabelLambda. The action is cached in the
 * composer so that later recompositions reuse it. Branch 0 returns Unit without drawing.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import callbacks.SuspendFunction2;
import app.callbacks.ValueCallback;
import app.cel.functions.Composer;
import app.cel.functions.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.ui.family.ActionComposables;
import app.ui2.ButtonRow;
import androidx.compose.material3.DatePickerState;

public final class ScreenContentLambda2 implements SuspendFunction2 {
    public final int branch;
    public final DatePickerState viewModel;
    public final ValueCallback callback;
    public final MutableState stateHolder;

    /**
     * The parameter named viewModel is a DatePickerState; it is stored under that name and is
     * passed on unchanged to DateSelectionAction.
     */
    public ScreenContentLambda2(DatePickerState viewModel, ValueCallback onDateChange, MutableState stateHolder, int i) {
        this.branch = i;
        this.viewModel = viewModel;
        this.callback = onDateChange;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            // Branch 0 (its label is ComposableSingletonsMain.composableLambda12, out of the build) waits in
            // ScreenContentLambda2Branches.java.
            case 0:
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) obj;
                int $dirty2 = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute allows it, given the lowest flag bit and
                // whether the two low bits differ from 2; otherwise skipToGroupEnd skips this
                // group.
                if ($composer3.shouldExecute($dirty2 & 1, ($dirty2 & 3) != 2)) {
                    // Branch 1 watches the view model, the callback and the state holder. A change
                    // to any of them builds a new action.
                    boolean changed2 = $composer3.changed(this.viewModel) | $composer3.changed(this.callback) | $composer3.changed(this.stateHolder);
                    Composer composer = $composer3;
                    Object remembered2 = composer.rememberedValue();
                    // A remembered value of ComposerEmpty.EMPTY means nothing has been cached yet,
                    // so an action is built on first use even when no input has changed.
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        remembered2 = new DateSelectionAction(this.viewModel, this.callback, this.stateHolder, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    ActionComposables.INSTANCE.getClass();
                    // The cached action is cast to Function0 and passed as the click handler; the
                    // null and false arguments fill the button's other slots.
                    ButtonRow.textButton((Function0) remembered2, null, false, null, null, null, ActionComposables.actionLabelLambda, $composer3, 805306368, 510);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
