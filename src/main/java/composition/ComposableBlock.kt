package composition

/**
 * A composable block of three leading arguments, then the composer and the changed flags, under the made-up name
 * DispatchingContentLambda 1 (its generic restart) casts it to: Kotlin's Function5.
 */
interface ComposableBlock : (Any?, Any?, Any?, Any?, Any?) -> Any?
