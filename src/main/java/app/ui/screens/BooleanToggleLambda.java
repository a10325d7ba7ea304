/*
 * Acts as a no-argument callback that writes a Boolean into one MutableState. The branch fixed at
 * construction decides whether the callback flips the value, sets it true or sets it false, so
 * several small callers can share one class.
 */
package app.ui.screens;

import kotlin.Unit;
import app.callbacks.ActionCallback;
import androidx.compose.runtime.MutableState;

public final class BooleanToggleLambda implements ActionCallback {
    public final MutableState flagState;
    public final int branch;

    @Override
    public final Unit invoke() {
        // Branches 0, 5, 6 and 7 flip the value; 2, 4, 9 and 12 set it true; 1, 3, 8, 10, 11 and
        // any other value set it false.
        switch (this.branch) {
            case 0:
                // Flipping reads the current value and casts it to Boolean, so the state must
                // already hold a non-null Boolean or the unboxing throws.
                this.flagState.setValue(Boolean.valueOf(!((Boolean) this.flagState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.flagState.setValue(Boolean.valueOf(!((Boolean) this.flagState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                this.flagState.setValue(Boolean.valueOf(!((Boolean) this.flagState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                this.flagState.setValue(Boolean.valueOf(!((Boolean) this.flagState.getValue()).booleanValue()));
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
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructor stores i unchecked, and distinct values can act alike: 2 and 4 both set
     * true, and 13 falls to the default and sets false.
     */
    public BooleanToggleLambda(MutableState flagState, int i) {
        this.branch = i;
        this.flagState = flagState;
    }
}
