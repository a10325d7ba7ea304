package functions;

/**
 * The Kotlin standard library's three-argument function type, as the Java coroutine bodies implement it
 * (with Object arguments, so it agrees with SuspendLambda's own Function&lt;Object&gt;).
 */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
