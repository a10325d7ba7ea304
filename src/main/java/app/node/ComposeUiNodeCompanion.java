package app.node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters, as the inlined Layout reads them (Java: the node type is hidden from Kotlin). */
public final class ComposeUiNodeCompanion {
    public static final kotlin.jvm.functions.Function0<?> constructor = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function1<?, ?> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> modifier = ComposeUiNode.Companion.getSetModifier();
}
