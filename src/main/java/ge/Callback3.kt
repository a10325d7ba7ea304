package ge

/** Function3 under the made-up name compiled slot bodies of (scope, composer, changed) implement. */
interface Callback3 : (Any?, Any?, Any?) -> Any?
