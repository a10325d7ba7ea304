package ge

/** Function1 under the made-up name compiled app callbacks implement. */
interface ValueCallback : (Any?) -> Any?
