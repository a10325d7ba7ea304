package vd

/** Continuation under the name compiled Kotlin names (androidx.lifecycle.l0_2). */
typealias c_2 = kotlin.coroutines.Continuation<Any?>
