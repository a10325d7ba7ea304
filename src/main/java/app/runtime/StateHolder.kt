package app.runtime

/** MutableState under the made-up name compiled app code casts to. */
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
