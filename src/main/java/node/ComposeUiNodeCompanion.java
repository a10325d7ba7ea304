package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters under the names compiled Kotlin's inlined Layout reads (Java: hidden from Kotlin). */
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {
    }

    public static final kotlin.jvm.functions.Function0<?> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function1<?, ?> ApplyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetModifier = ComposeUiNode.Companion.getSetModifier();
}
