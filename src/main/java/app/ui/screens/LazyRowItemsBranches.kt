package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import app.func.ListFunction

/**
 * LazyRowItems' variant 0 (the memorial slides row), split off when its photo row joined the build:
 * its key is the shared ScreenSlotLambda (kind 9, the slide's mediaId), out of the build, and
 * app.func.ListFunction (its content type) is in no file.
 */
internal object LazyRowItemsBranches {
    @Suppress("UNCHECKED_CAST")
    fun invoke(itemsState: State<MemorialDetailUiState>, highlighted: Boolean, onSelect: PhotoViewModel, variant: Int, value: Any?): Any {
        val scope = value as LazyListScope
        if (variant == 0) {
            // The count, key, content-type and content lambdas all receive this same list, so
            // every index they get is in range of it.
            val slides = itemsState.value.slides
            scope.items(slides.size, ItemKeyLambda(
                3, ScreenSlotLambda(9), slides
            ), ListFunction(slides, 10), composableLambdaInstance(
                2039820996, true, MediaListItemLambda(slides, highlighted, onSelect, 1)
            ) as @Composable LazyItemScope.(Int) -> Unit)
            return Unit
        }
        return Unit
    }
}
