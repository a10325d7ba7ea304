/*
 * Turns a one-argument callback plus a MutableState into a no-argument action. Kind 0 passes the
 * state's value cast to String. Any other kind passes null and then sets the state to
 * Boolean.FALSE, so for those kinds the state holds a Boolean.
 */
package app.ui.family;

import androidx.compose.runtime.MutableState;

import rd.a0_2;

public final class StateValueAction implements ge.a_2 {
    public final int kind;
    public final ge.c_2 callback;
    public final MutableState state;

    public StateValueAction(ge.c_2 valueCallback, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = valueCallback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((String) this.state.getValue());
                return a0_2.a;
            default:
                this.callback.invoke(null);
                // The callback runs before the state is reset, so if it reads the state it still
                // sees the value from before this call.
                this.state.setValue(Boolean.FALSE);
                return a0_2.a;
        }
    }
}
