/*
 * Shows a member's memorial page: a top bar, then either a centred spinner or a lazy list of
 * memorial content. The class captures everything the list needs. When invoked with the
 * surrounding padding, it reads uiState on each composition, so a change in that state swaps the
 * spinner for the list. The launchers, view model, edit flag and current user are not used here
 * and are handed unchanged to MemorialListContent.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import app.context.AppContextHolder
import app.family.MemorialDetailUiState as MemorialUiState
import app.family.PhotoViewModel as MemorialViewModel

class MemorialScreen(
    val memberId: String,
    val onBack: () -> Unit,
    val uiState: State<MemorialUiState>,
    val canEdit: Boolean,
    val firstLauncher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    val viewModel: MemorialViewModel,
    val secondLauncher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    val currentUser: AppUser?,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().background(MemorialBackground).padding(padding),
        ) {
            // The bar's first text is a fixed localized label; only the second text depends on the
            // loaded member.
            val title = AppContextHolder.application.getString(R.string.memorial_in_memoriam)
            // Falls back to the member id until the member has been loaded.
            MemorialTopBar(title, uiState.value.member?.fullName ?: memberId, onBack)
            // isLoading alone picks the branch. While it is true no list is built, even if member
            // is already set.
            if (uiState.value.isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = MemorialAccent)
                }
            } else {
                // MemorialListContent acts as the LazyColumn's content builder and supplies every
                // item. The 32dp bottom padding keeps the last item clear of the bottom edge.
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 32.dp),
                    content = MemorialListContent(
                        memberId,
                        uiState,
                        canEdit,
                        firstLauncher,
                        viewModel,
                        secondLauncher,
                        currentUser,
                    ),
                )
            }
        }
    }
}
