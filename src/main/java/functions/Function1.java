package functions;

/** The Kotlin standard library's one-argument function type, as the Java lambdas implement it (Object arguments). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
