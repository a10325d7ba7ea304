package wd

/** The suspended marker under the name compiled Kotlin compares with (androidx.lifecycle.l0_2); the real constant. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
