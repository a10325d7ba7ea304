package screens

import app.ui.screens.IndexedItemLambda

/**
 * A lazy list's key lambda by position: the selector applied to the item at the index (IndexedItemLambda's
 * work, under the name and key type DispatchingLambda 7 builds the stories list's keys with).
 */
class ItemBuilderLambda(kind: Int, selector: (Any?) -> Any?, items: List<Any?>) : (Int) -> Any {
    private val real = IndexedItemLambda(kind, selector, items)

    override fun invoke(index: Int): Any = real.invoke(index)!!
}

/** The content type every item of a one-kind list shares: none (NullSupplier). */
object NullContentType {
    @JvmField
    val instance: app.ui.screens.NullSupplier = app.ui.screens.NullSupplier.INSTANCE
}
