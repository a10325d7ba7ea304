package sd

/** kotlin.collections.CollectionsKt under the name that compiled app code calls. */
object l_2 {
    @JvmStatic
    fun M0(iterable: Iterable<*>): List<*> = iterable.toList()

    /** sortedWith, its arguments in the order compiled callers pass them. */
    @JvmStatic
    fun G0(comparator: Comparator<*>, iterable: Iterable<*>): List<*> =
        @Suppress("UNCHECKED_CAST") (iterable as Iterable<Any?>).sortedWith(comparator as Comparator<Any?>)
}
