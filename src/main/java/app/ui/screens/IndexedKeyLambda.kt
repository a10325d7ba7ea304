package app.ui.screens

/**
 * A lazy list's key by position (SectionListContent's sections, compiled under the made-up name
 * SectionContentRenderer): the element of [items] at the index, through [key] (ContentLambda5 1-3).
 */
class IndexedKeyLambda(val selector: Int, val key: (Any?) -> Any?, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}
