package runtime

/** MutableState under the name compiled code casts the runtime's state objects to. */
typealias ObservableValue = androidx.compose.runtime.MutableState<Any?>
