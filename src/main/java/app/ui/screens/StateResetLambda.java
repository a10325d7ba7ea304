/*
 * A no-argument callback that writes into one MutableState, with the write chosen by the branch
 * fixed at construction. Most branches store TRUE or FALSE, branches 11, 15 and 16 store null, and
 * branch 17 treats the state as a List and shrinks it. A branch value outside 0 to 28 stores
 * FALSE.
 */
package app.ui.screens;

import kotlin.Unit;
import app.callbacks.ActionCallback;
import androidx.compose.runtime.MutableState;
import app.collections.CollectionUtils;
import java.util.List;

public final class StateResetLambda implements ActionCallback {
    public final MutableState flagState;
    public final int branch;

    @Override
    public final Unit invoke() {
        // TRUE is stored by 0, 5, 6, 9, 13, 19, 21, 23, 26 and 28; FALSE by 1 to 4, 7, 8, 10, 12,
        // 14, 18, 20, 22, 24, 25 and 27.
        switch (this.branch) {
            case 0:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Branches 11, 15 and 16 store null, so the state handed to them must be one whose
                // readers accept null.
                this.flagState.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.flagState.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.flagState.setValue(null);
                return Unit.INSTANCE;
            case 17:
                MutableState listState = this.flagState;
                // Only shrink the list when it still has entries.
                if (!((List) listState.getValue()).isEmpty()) {
                    // The state receives the list that CollectionUtils.dropLast returns, and the
                    // getValue call is repeated here.
                    listState.setValue(CollectionUtils.dropLast((List) listState.getValue()));
                }
                return Unit.INSTANCE;
            case 18:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The i given here picks one write for the object's whole life, so one class serves many
     * callers, each holding its own state.
     */
    public StateResetLambda(MutableState flagState, int i) {
        this.branch = i;
        this.flagState = flagState;
    }
}
