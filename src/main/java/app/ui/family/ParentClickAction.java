/*
 * Binds one JoinableParent to a one-argument callback so that it can run later as a no-argument
 * action. invoke passes the stored parent to the callback and returns the unit value, and both
 * kind values take identical paths.
 */
package app.ui.family;

import com.valtetro.app.core.model.JoinableParent;

import rd.a0_2;

public final class ParentClickAction implements ge.a_2 {
    public final int kind;
    public final ge.c_2 callback;
    public final JoinableParent parent;

    public ParentClickAction(ge.c_2 valueCallback, JoinableParent joinableParent, int i) {
        this.kind = i;
        this.callback = valueCallback;
        this.parent = joinableParent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.parent);
                return a0_2.a;
            default:
                this.callback.invoke(this.parent);
                return a0_2.a;
        }
    }
}
