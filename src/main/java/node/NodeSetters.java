/*
 * Re-exports ComposeUiNodeCompanion's six node functions under constant-style names. Each field
 * holds the same object as the matching r2.e_2 field.
 */
package node;

/** ComposeUiNode's constructor and setters under the names compiled Java's inlined Layout reads (RequestFormContent). */
public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * Reading the companion's field loads ComposeUiNodeCompanion, which loads r2.e_2, so each
     * value is set before it is copied here.
     */
    public static final kotlin.jvm.functions.Function0<?> CONSTRUCTOR = ComposeUiNodeCompanion.Constructor;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SET_POLICY = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SET_LOCALS = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SET_KEY_HASH = ComposeUiNodeCompanion.SetCompositeKeyHash;
    public static final kotlin.jvm.functions.Function1<?, ?> REFRESH = ComposeUiNodeCompanion.ApplyCompositeKeyHash;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SET_MODIFIER = ComposeUiNodeCompanion.SetModifier;
}
