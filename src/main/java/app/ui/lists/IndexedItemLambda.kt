package app.ui.lists

/** The lists' per-index lambda (an item's content type by position) under the package LazyListContent imports it from. */
typealias IndexedItemLambda = app.ui.screens.IndexedItemLambda
