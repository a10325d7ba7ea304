package app.runtime

/** MutableState under the name compiled app code casts a remembered state to. */
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
