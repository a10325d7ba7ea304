package r2;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion's constructor and setters, read as static fields (Java: hidden from Kotlin). */
public final class e_2 {
    private e_2() {
    }

    public static final kotlin.jvm.functions.Function0<?> b = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> c = ComposeUiNode.Companion.getSetModifier();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> f = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function1<?, ?> g = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
}
