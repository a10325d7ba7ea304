package functions

/** A one-argument function under the name compiled Java casts to (RequestFormContent): Function1. */
interface ValueCallback : (Any?) -> Any?
