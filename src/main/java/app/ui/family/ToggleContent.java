/*
 * Serves two renderers over one MutableState, selected by kind, and both emit only when composer.Q
 * returns true, calling composer.T otherwise. Kind 0 passes the state's value, cast to Boolean, to
 * g4_2.a.a. Every other kind passes a BooleanToggleLambda(state, 11), together with
 * ActionComposables.actionIconLambda as a content slot, to d7.t. It builds a new
 * BooleanToggleLambda only when composer2.N returns the b1.m_2.a sentinel; otherwise it reuses the
 * object N returned.
 */
package app.ui.family;

import androidx.compose.runtime.MutableState;
import b1.k0_2;

import rd.a0_2;

import app.ui.screens.BooleanToggleLambda;

import y0.d7;
import y0.g4_2;

public final class ToggleContent implements ge.e_2 {
    public final int kind;
    public final MutableState state;

    public ToggleContent(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k0_2 composer = (k0_2) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The cast requires the state to hold a Boolean, or null; any other value
                    // throws ClassCastException here.
                    g4_2.a.a((Boolean) this.state.getValue(), null, composer, 0);
                } else {
                    composer.T();
                }
                return a0_2.a;
            default:
                k0_2 composer2 = (k0_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.Q(changed2 & 1, (changed2 & 3) != 2)) {
                    // remember the toggle action across recompositions
                    Object rememberedValue = composer2.N();
                    Object obj3 = b1.m_2.a;
                    if (rememberedValue == obj3) {
                        rememberedValue = new BooleanToggleLambda(this.state, 11);
                        // The new action is passed to j0 right after it is built, so later calls
                        // at this position see it through N instead of the sentinel and skip this
                        // branch.
                        composer2.j0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) rememberedValue;
                    ActionComposables actionComposables = ActionComposables.INSTANCE;
                    actionComposables.getClass();
                    l1.g_2 composableLambda = ActionComposables.actionIconLambda;
                    // Only the callback, the icon slot and the composer are passed explicitly. The
                    // two trailing ints are the flag and default words that go with those
                    // arguments.
                    d7.t(actionCallback, null, false, null, null, null, composableLambda, composer2, 805306374, 510);
                } else {
                    composer2.T();
                }
                return a0_2.a;
        }
    }
}
