package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.MemorialTribute

/**
 * The memorial detail list (MemorialScreen's LazyColumn): the member's header, for editors the photo
 * and slide pickers, then one EntryCardRenderer row per tribute (keyed by its id), which editors may
 * delete as their authors may.
 */
class MemorialListContent(
    val memberId: String,
    val uiState: State<MemorialDetailUiState>,
    val canEdit: Boolean,
    val firstLauncher: c.o_2<*>,
    val viewModel: PhotoViewModel,
    val secondLauncher: c.o_2<*>,
    val currentUser: AppUser?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value
        scope.item(key = "header") { MemorialProfileHeader(state.member, memberId) }
        if (canEdit) {
            scope.item(key = "pickers") {
                Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                    IconButton(onClick = { app.bridge.cast<c.o_2<String>>(firstLauncher).launch("image/*") }) {
                        Icon(Icons.Default.Add, contentDescription = null, tint = MemorialAccent)
                    }
                    IconButton(onClick = { app.bridge.cast<c.o_2<String>>(secondLauncher).launch("image/*") }) {
                        Icon(Icons.Default.PlayArrow, contentDescription = null, tint = MemorialAccent)
                    }
                }
            }
        }
        val tributes = state.tributes
        val rows = EntryCardRenderer(tributes, currentUser, canEdit, memberId, viewModel, uiState)
        scope.items(tributes.size, key = { "tribute-" + (tributes[it] as MemorialTribute).tributeId }) { index ->
            rows.h(this, index, b1.k0_2.of(currentComposer), 0)
        }
    }
}
