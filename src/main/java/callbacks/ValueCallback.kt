// The one-argument Kotlin function type under the made-up name compiled app code implements.
package callbacks

/** Function1: app classes implement it (one-argument callbacks and item lambdas). */
interface ValueCallback : (Any?) -> Any?
