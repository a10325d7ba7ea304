/*
 * Serves a lazy layout the keys, content types and composed items of a LazyListIntervalContent. It
 * takes key-to-index lookups from the key-index map and pinning from the list state's pinned
 * items.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable

internal class LazyItemsAdapter(
    val content: LazyListState,
    val itemsSource: LazyListIntervalContent,
    val intervals: LazyLayoutKeyIndexMap
) : LazyLayoutItemProvider {

    override val itemCount: Int
        get() = itemsSource.intervals.size

    // Keys near the visible range come from the cached map, the rest from the content itself.
    override fun getKey(index: Int): Any = intervals.getKey(index) ?: itemsSource.getKey(index)

    override fun getContentType(index: Int): Any? = itemsSource.getContentType(index)

    override fun getIndex(key: Any): Int = intervals.getIndex(key)

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, content.pinnedItems) {
            // withInterval maps the global index to its interval and an offset inside it: with
            // intervals of 3 and 5 items, index 4 reaches the second interval at local index 1.
            itemsSource.withInterval(index) { localIndex, interval ->
                interval.value.item(itemsSource.itemScope, localIndex)
            }
        }
    }

    /**
     * Only itemsSource is compared, so adapters over the same content are equal whatever state or
     * map they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemsAdapter) return false
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int = itemsSource.hashCode()

}
