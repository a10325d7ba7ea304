package sd

/** kotlin.collections.CollectionsKt under the name that compiled app code calls. */
object l_2 {
    @JvmStatic
    fun M0(iterable: Iterable<*>): List<*> = iterable.toList()
}
