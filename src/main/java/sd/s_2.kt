package sd

/** The empty list (kotlin.collections.EmptyList) under the name compiled Kotlin reads (androidx.lifecycle.l0_2). */
object s_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
