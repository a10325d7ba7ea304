package app.ui.screens;

import app.family.BranchNode;
import app.heritage.TreeScreenComposablesKt;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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
            case 0:
            case 2:
            case 3:
            case 4:
                // Kinds 0 (blood request card), 2 (event type option), 3 (story type chip) and 4 (project
                // currency option) wait in ListItemContentRendererBranches.java.
                return Unit.INSTANCE;
            default:
                ListItemContentRenderer renderer = this;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                b1.k0_2 composer6 = (b1.k0_2) obj3;
                int iIntValue12 = ((Number) obj4).intValue();
                Function1 valueCallback2 = (Function1) renderer.state;
                Function1 valueCallback3 = (Function1) renderer.user;
                if ((iIntValue12 & 6) == 0) {
                    iIntValue12 |= composer6.f(lazyItemScope6) ? 4 : 2;
                }
                if ((iIntValue12 & 48) == 0) {
                    iIntValue12 |= composer6.d(iIntValue11) ? 32 : 16;
                }
                if (composer6.Q(iIntValue12 & 1, (iIntValue12 & 147) != 146)) {
                    // Default variant: items are Strings, and user and state are both Function1
                    // callbacks, each wrapped for one of HistoryAction's two actions.
                    String str = (String) renderer.items.get(iIntValue11);
                    composer6.Z(-178936106);
                    boolean zF2 = composer6.f(valueCallback3) | composer6.f(str);
                    Object objN6 = composer6.N();
                    b1.f_2 composerEmptyValue = b1.m_2.a;
                    if (zF2 || objN6 == composerEmptyValue) {
                        // StringValueAction 0 wraps the user callback and 1 wraps the state
                        // callback, so swapping the numbers swaps the two actions.
                        objN6 = new StringValueAction(0, valueCallback3, str);
                        composer6.j0(objN6);
                    }
                    Function0 stringValueAction = (Function0) objN6;
                    boolean zF3 = composer6.f(valueCallback2) | composer6.f(str);
                    Object objN7 = composer6.N();
                    if (zF3 || objN7 == composerEmptyValue) {
                        objN7 = new StringValueAction(1, valueCallback2, str);
                        composer6.j0(objN7);
                    }
                    TreeScreenComposablesKt.HistoryAction(str, stringValueAction, (Function0) objN7, composer6, 0);
                    // Every history row is followed by a divider in ThemeColors.dividerColor.
                    y0.d7.g(null, 0.0f, ThemeColors.dividerColor, composer6, 0, 3);
                    composer6.p(false);
                } else {
                    composer6.T();
                }
                return Unit.INSTANCE;
        }
    }
}
