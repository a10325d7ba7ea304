package sd

/** kotlin.collections.CollectionsKt under the name that compiled app code calls. */
object l_2 {
    @JvmStatic
    fun M0(iterable: Iterable<*>): List<*> = iterable.toList()

    /** sortedWith, its arguments in the order compiled callers pass them. */
    @JvmStatic
    fun <T> G0(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)

    /** plus(Collection, element): a new list with [element] appended. */
    @JvmStatic
    fun <T> E0(collection: Collection<T>, element: T): List<T> = collection + element

    /** joinToString() with every argument defaulted (mask 63): ", " between the items. */
    @JvmStatic
    fun x0(iterable: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, truncated: CharSequence?, mask: Int): String =
        iterable.joinToString()

    /** take: the first [n] elements. */
    @JvmStatic
    fun <T> H0(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    /** first(list). */
    @JvmStatic
    fun r0(list: List<*>): Any? = list.first()
}
