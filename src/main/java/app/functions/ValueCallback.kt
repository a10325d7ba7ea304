package app.functions

/** Function1 under the made-up name app callbacks implement (a non-null value in, a value out). */
interface ValueCallback : (Any) -> Any
