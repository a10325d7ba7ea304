package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.memorial.colorAccent
import com.valtetro.app.R
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.MemorialTribute

/**
 * The memorial detail list (MemorialScreen's LazyColumn): the member's header, the photo gallery and
 * the life slides (MemorialMediaItem; editors pick photos and slides from their headers), the tribute form
 * (any member), then one EntryCardRenderer row per tribute (keyed by its id), which editors may delete as
 * their authors may.
 */
class MemorialListContent(
    val memberId: String,
    val uiState: State<MemorialDetailUiState>,
    val canEdit: Boolean,
    val firstLauncher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    val viewModel: PhotoViewModel,
    val secondLauncher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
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
        // The tribute form: the draft is the state's tributeInput (StateUpdateRef 6), Post runs
        // ViewModelActionDispatcher 5 (SuspendTask kind 7 saves it), its label ActionButtonContent 5.
        scope.item(key = "tribute-form") {
            val form = uiState.value
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                OutlinedTextField(
                    value = form.tributeInput,
                    onValueChange = { text ->
                        StateUpdateRef(1, viewModel, PhotoViewModel::class.java, "onTributeInput", "onTributeInput(Ljava/lang/String;)V", 0, 6)(text)
                    },
                    label = { Text(stringResource(R.string.memorial_tribute_label)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Button(
                    onClick = { ViewModelActionDispatcher(5, currentUser, viewModel)() },
                    enabled = !form.isSubmitting,
                    colors = ButtonDefaults.buttonColors(containerColor = colorAccent),
                    modifier = Modifier.align(Alignment.End).padding(top = 8.dp),
                ) { ActionButtonContent(5, form.isSubmitting)(this, b1.k0_2.of(currentComposer), 0) }
            }
        }
        val tributes = state.tributes
        val rows = EntryCardRenderer(tributes, currentUser, canEdit, memberId, viewModel, uiState)
        scope.items(tributes.size, key = { "tribute-" + (tributes[it] as MemorialTribute).tributeId }) { index ->
            rows.h(this, index, b1.k0_2.of(currentComposer), 0)
        }
    }
}
