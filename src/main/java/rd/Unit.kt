package rd

/** kotlin.Unit under the name compiled app code reads it by. */
object a0_2 {
    @JvmField
    val a: Unit = Unit
}
