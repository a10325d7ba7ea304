/*
 * Writes a status number into a MutableIntState, chosen by variant. Variants 0 to 5 go through
 * HeritageScreens.resetState with 2, 3, 1, 3, 0 and 1. Variants 6 to 9 set the value directly to
 * 2, 3, 3 and 1, and any other value sets 1.
 */
package app.ui.screens;

import app.heritage.HeritageScreens;

public final class SetStatusAction implements ge.a_2 {
    public final int variant;
    public final androidx.compose.runtime.MutableIntState state;

    public SetStatusAction(androidx.compose.runtime.MutableIntState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                HeritageScreens.resetState(state, 2);
                break;
            case 1:
                HeritageScreens.resetState(state, 3);
                break;
            case 2:
                HeritageScreens.resetState(state, 1);
                break;
            case 3:
                HeritageScreens.resetState(state, 3);
                break;
            case 4:
                HeritageScreens.resetState(state, 0);
                break;
            case 5:
                HeritageScreens.resetState(state, 1);
                break;
            case 6:
                // From here on the state is written directly with setIntValue rather than through
                // resetState.
                state.setIntValue(2);
                break;
            case 7:
                state.setIntValue(3);
                break;
            case 8:
                state.setIntValue(3);
                break;
            case 9:
                state.setIntValue(1);
                break;
            default:
                state.setIntValue(1);
                break;
        }
        return rd.a0_2.a;
    }
}
