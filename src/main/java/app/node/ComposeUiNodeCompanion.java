package app.node;

/** ComposeUiNode's constructor and setters, as the inlined Layout reads them (Java: the node type is hidden from Kotlin). */
public final class ComposeUiNodeCompanion {
    public static final kotlin.jvm.functions.Function0<?> constructor = r2.e_2.b;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> measurePolicy = r2.e_2.e;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> localMap = r2.e_2.d;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> compositeKeyHash = r2.e_2.f;
    public static final kotlin.jvm.functions.Function1<?, ?> applyKeyHash = r2.e_2.g;
    public static final kotlin.jvm.functions.Function2<?, ?, ?> modifier = r2.e_2.c;
}
