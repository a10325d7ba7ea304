package b1

/** Compose's MutableState under the name that compiled app code uses. */
typealias h1_2<T> = androidx.compose.runtime.MutableState<T>
