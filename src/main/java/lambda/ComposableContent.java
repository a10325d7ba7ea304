package lambda;

/** A composable body called as (composer, changed), under the name RequestFormContent's box (kind 0) casts to. */
public interface ComposableContent extends functions.BinaryCallback {
}
