package app.lambdas;

/** The Kotlin standard library's two-argument function type, as the Java restart lambdas implement it (Object arguments). */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
