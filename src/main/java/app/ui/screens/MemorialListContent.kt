package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.MemorialTribute

/**
 * The memorial detail list (MemorialScreen's LazyColumn): the member's header, the photo gallery and
 * the life slides (MemorialMediaItem; editors pick photos and slides from their headers), then one
 * EntryCardRenderer row per tribute (keyed by its id), which editors may delete as their authors may.
 */
class MemorialListContent(
    val memberId: String,
    val uiState: State<MemorialDetailUiState>,
    val canEdit: Boolean,
    val firstLauncher: c.o_2,
    val viewModel: PhotoViewModel,
    val secondLauncher: c.o_2,
    val currentUser: AppUser?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value
        scope.item(key = "header") { MemorialProfileHeader(state.member, memberId) }
        // The photo gallery and the life slides (MemorialMediaItem cases 0 and 1); editors add to them.
        scope.item(key = "photos") {
            MemorialMediaItem(canEdit, firstLauncher, uiState, viewModel, 0).b(this, b1.k0_2.of(currentComposer), 0)
        }
        scope.item(key = "slides") {
            MemorialMediaItem(canEdit, secondLauncher, uiState, viewModel, 1).b(this, b1.k0_2.of(currentComposer), 0)
        }
        val tributes = state.tributes
        val rows = EntryCardRenderer(tributes, currentUser, canEdit, memberId, viewModel, uiState)
        scope.items(tributes.size, key = { "tribute-" + (tributes[it] as MemorialTribute).tributeId }) { index ->
            rows.h(this, index, b1.k0_2.of(currentComposer), 0)
        }
    }
}
