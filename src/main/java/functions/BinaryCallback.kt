package functions

/** A two-argument function under the name compiled Java implements (RequestFormContent): Function2. */
interface BinaryCallback : (Any?, Any?) -> Any?
