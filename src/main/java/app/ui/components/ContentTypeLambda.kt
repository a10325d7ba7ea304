package app.ui.components

/** A lazy list's content-type lambda over [items]: the selector's answer for the item at the index. */
class ContentTypeLambda(private val kind: Int, private val selector: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
