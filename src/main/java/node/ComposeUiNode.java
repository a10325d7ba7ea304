package node;

/** ComposeUiNode.Companion's constructor and setters under the names compiled Kotlin reads (Java: hidden from Kotlin). */
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final kotlin.jvm.functions.Function0<?> Constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function1<?, ?> UpdateBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
}
