package functions

/** A composable body (scope, Composer wrapper, changed) under the name compiled Kotlin implements (ProfileContentLambda). */
interface Callback1 : (Any?, Any?, Any?) -> Any?
