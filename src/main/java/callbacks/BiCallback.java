package callbacks;

/** A two-argument function (composer, changed for restart lambdas), as the Java lambdas implement it. */
public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
