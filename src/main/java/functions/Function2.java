package functions;

/** The Kotlin standard library's two-argument function type, as the Java lambdas implement it (Object arguments). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
