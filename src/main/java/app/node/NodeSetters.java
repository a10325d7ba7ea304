/*
 * Each field here is the very object held by the matching ComposeUiNodeCompanion field, read once
 * when this class is first used, so both names stay in step.
 */
package app.node;

/** ComposeUiNode's constructor and setters under the names the inlined Row reads (see ComposeUiNodeCompanion). */
public final class NodeSetters {
    public static final kotlin.jvm.functions.Function0<?> nodeFactory = ComposeUiNodeCompanion.constructor;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setMeasurePolicy = ComposeUiNodeCompanion.measurePolicy;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setLocalMap = ComposeUiNodeCompanion.localMap;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setKeyHash = ComposeUiNodeCompanion.compositeKeyHash;
    /**
     * The one-argument hook, run after the key hash is set, as ComposeUiNodeHelpers.setKeyHash
     * orders them.
     */
    public static final kotlin.jvm.functions.Function1<?, ?> finishNode = ComposeUiNodeCompanion.applyKeyHash;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setModifier = ComposeUiNodeCompanion.modifier;
}
