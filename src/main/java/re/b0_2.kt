package re

/** CoroutineScope under the name compiled Kotlin casts a suspend lambda's receiver to (androidx.lifecycle.l0_2). */
typealias b0_2 = kotlinx.coroutines.CoroutineScope
