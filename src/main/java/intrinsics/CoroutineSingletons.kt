package intrinsics

/** Kotlin's suspension marker under the name the compiled-form coroutine bodies compare with. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
