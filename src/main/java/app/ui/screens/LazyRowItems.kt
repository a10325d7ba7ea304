package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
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
        // The caller must pass a LazyListScope; any other value throws ClassCastException here.
        val scope = value as LazyListScope
        // Variant 0 (the slides, keyed by ScreenSlotLambda 9) waits in LazyRowItemsBranches.kt.
        if (variant == 0) return Unit
        // The list is read once per invocation, so the count and the lambdas share one snapshot of
        // the state.
        val photos = itemsState.value.photos
        scope.items(photos.size, ItemKeyLambda(
            2, IdSelectorLambda(24), photos
        ), ContentTypeLambda(29, NullSupplier.INSTANCE, photos), app.bridge.cast<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true,
            MediaListItemLambda(photos, highlighted, onSelect, 0)
        )))
        return Unit
    }
}
