package app.lazy

import androidx.compose.foundation.lazy.LazyListScope

/**
 * LazyListScope under the made-up name compiled list content casts its receiver to (`input as ItemsScope`):
 * a source-form LazyColumn hands it `ItemsScope(this)`. [items] takes compiled item content (an `l1.g_2`).
 */
class ItemsScope(val real: LazyListScope) : LazyListScope by real {
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        real.items(count, key, contentType, app.bridge.cast(itemContent))
}
