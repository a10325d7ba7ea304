package app.func

import app.ui.components.ContentTypeLambda
import app.ui.screens.NullSupplier

/**
 * A lazy list's content-type lambda over [items] that names no content type (kind 10, the memorial
 * slides row): [ContentTypeLambda] over the null selector, so each index in range answers null.
 */
class ListFunction(items: List<*>, kind: Int) : (Int) -> Any? by ContentTypeLambda(kind, NullSupplier.INSTANCE, items)
