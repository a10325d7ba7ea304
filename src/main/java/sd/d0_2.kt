package sd

/** kotlin.collections' SetsKt under its shrunk name, with only the members the app calls. */
object d0_2 {
    /** minus: the set without [element]. */
    @JvmStatic
    fun e0(set: Set<*>, element: Any?): Set<Any?> = set - element

    /** plus: the set with [element]. */
    @JvmStatic
    fun g0(set: Set<*>, element: Any?): Set<Any?> = set + element
}
