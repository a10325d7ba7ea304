/*
 * Builds the item list for a lazy row or column: when invoked with a LazyListScope it registers
 * one item per entry of either the slides or the photos list from the current
 * MemorialDetailUiState, and variant picks which list. MediaListItemLambda draws each item and
 * gets the chosen list, the highlighted flag and the PhotoViewModel.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import app.func.ListFunction
import app.ui.components.ContentTypeLambda

// LazyRow content: variant 0 lays out the slides, any other variant the photos
class LazyRowItems(
    private val itemsState: State<MemorialDetailUiState>,
    private val highlighted: Boolean,
    private val onSelect: PhotoViewModel,
    private val variant: Int
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        // The argument must be a LazyListScope; any other value makes this cast throw
        // ClassCastException.
        val scope = value as LazyListScope
        if (variant == 0) {
            // The list is read from itemsState.value on every invocation, so the item count
            // follows the latest UI state.
            val slides = itemsState.value.slides
            scope.items(slides.size, ItemKeyLambda(
                3, ScreenSlotLambda(9), slides
            ), ListFunction(slides, 10), app.bridge.cast<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(
                2039820996, true, MediaListItemLambda(slides, highlighted, onSelect, 1)
            )))
            return Unit
        }
        val photos = itemsState.value.photos
        scope.items(photos.size, ItemKeyLambda(
            2, IdSelectorLambda(24), photos
        ), ContentTypeLambda(29, NullSupplier.INSTANCE, photos), app.bridge.cast<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true,
            MediaListItemLambda(photos, highlighted, onSelect, 0)
        )))
        return Unit
    }
}
