package app.lambdas;

/** The same two-argument function type as {@link app.callbacks.SuspendFunction2}, under the name other restart lambdas import. */
public interface SuspendFunction2 extends app.callbacks.SuspendFunction2 {
}
