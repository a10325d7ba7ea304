package app.functions

/** Function2 under the made-up name app callbacks of two values implement. */
interface Callback2 : (Any?, Any?) -> Any?
