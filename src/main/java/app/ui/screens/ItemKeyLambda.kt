package app.ui.screens

/**
 * A lazy list's key lambda over [items]: kind 3 hands the selector the index and the item (an
 * itemsIndexed key), any other kind the item alone.
 */
class ItemKeyLambda(private val kind: Int, private val selector: Any, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = when (kind) {
        3 -> (selector as (Any?, Any?) -> Any)(index, items[index])
        else -> (selector as (Any?) -> Any)(items[index])
    }
}
