package app.functions

/** A one-argument callback (a search field's text, a picked member) under the name compiled app code holds it by. */
interface ValueCallback : (Any?) -> Any?
