package b1

/** An item's key by position (R8-merged key lambdas): the selector's key of the list's item at the index. */
class w0(@JvmField val kind: Int, @JvmField val selector: (Any?) -> Any?, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])!!
}
