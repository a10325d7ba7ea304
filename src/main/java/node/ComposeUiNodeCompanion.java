/*
 * Publishes the node constructor and setters held by r2.e_2 under two sets of names, so inlined
 * layout code built against either set reads the very same function objects. Each field points at
 * one e_2 field, so an Updater call through either name acts the same.
 */
package node;

/** ComposeUiNode's constructor and setters under the names compiled Kotlin's inlined Layout reads (Java: hidden from Kotlin). */
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {
    }

    public static final kotlin.jvm.functions.Function0<?> Constructor = r2.e_2.b;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetMeasurePolicy = r2.e_2.e;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetResolvedCompositionLocals = r2.e_2.d;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetCompositeKeyHash = r2.e_2.f;
    /**
     * This and keyHashUpdate both hold e_2.g, the one-argument entry, unlike the two-argument
     * setters beside them.
     */
    public static final kotlin.jvm.functions.Function1<?, ?> ApplyCompositeKeyHash = r2.e_2.g;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> SetModifier = r2.e_2.c;

    // The same, under the names InfoCardLambda's card bodies read.
    public static final kotlin.jvm.functions.Function0<?> nodeFactory = r2.e_2.b;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setMeasurePolicy = r2.e_2.e;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setCompositionLocals = r2.e_2.d;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setKeyHash = r2.e_2.f;
    public static final kotlin.jvm.functions.Function1<?, ?> keyHashUpdate = r2.e_2.g;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setModifier = r2.e_2.c;
}
