package continuations

/** A continuation as the compiled-form coroutine bodies type their completion. */
typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
