package app.ui.screens;

import app.family.BranchNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy-list item renderer: h gets the scope (d0.d_2), the item index (Number), the composer
 * (b1.k0_2) and an int flag word (Number). The variant decides what items, user and state are cast
 * to, so each variant needs its own argument types or a ClassCastException follows.
 */
public final class ListItemContentRenderer implements ge.g_2 {
    public final int variant;
    public final List items;
    public final Object user;
    public final Object state;

    public ListItemContentRenderer(List list, Object obj, Object obj2, int i) {
        this.variant = i;
        this.items = list;
        this.user = obj;
        this.state = obj2;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (this.variant) {
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                b1.k0_2 composer2 = (b1.k0_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.d(iIntValue3) ? 32 : 16;
                }
                if (composer2.Q(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    // Variant 1 requires items to be an ArrayList of BranchNode, user a MutableState
                    // and state a Function1. Any other List type fails this cast.
                    BranchNode branchNode = (BranchNode) ((ArrayList) this.items).get(iIntValue3);
                    composer2.Z(-1385227882);
                    // isVisible is read on every call and passed to s.z_2.b, so the node's current
                    // flag is what gets used.
                    boolean z = branchNode.isVisible();
                    androidx.compose.animation.EnterTransition v0VarD = s.q0_2.d(null, 3).plus(s.q0_2.c(null, 15));
                    androidx.compose.animation.ExitTransition w0VarA = s.q0_2.e(null, 3).plus(s.q0_2.h(null, 15));
                    l1.g_2 content = l1.l_2.d(-842310071, new AnimatedVisibilityContent(branchNode, (androidx.compose.runtime.MutableState) this.user, (Function1) this.state), composer2);
                    s.z_2.b(b0.ColumnScopes.a, z, null, v0VarD, w0VarA, null, content, composer2, 1600512, 18);
                    composer2.p(false);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
            default:
                // Kinds 0 (blood request card), 2 (event type option), 3 (story type chip), 4 (project
                // currency option) and the search history row wait in ListItemContentRendererBranches.java.
                return Unit.INSTANCE;
        }
    }
}
