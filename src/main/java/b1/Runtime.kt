// Compose runtime types under the obfuscated names compiled app code uses.
package b1

/** MutableState: the runtime's own objects are cast to it, so it is the real type. */
typealias h1_2<T> = androidx.compose.runtime.MutableState<T>
