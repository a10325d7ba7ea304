/*
 * Handles a tap on a tribute emoji. It resolves who is reacting, then launches the toggle on the
 * view model's scope, so the call runs asynchronously and is cancelled along with that view model.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId
import androidx.lifecycle.viewModelScope
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.launch

class TributeEmojiHandler(
    val viewModel: PhotoViewModel,
    val user: AppUser?,
    val fallbackName: String,
    val uiState: State<MemorialDetailUiState>,
) : (String, String) -> Unit {
    override fun invoke(tributeId: String, emojiKey: String) {
        val userId = user?.userId ?: ""
        // The member's full name is used only when it is non-blank. A missing member, a null name
        // or a blank name falls back to fallbackName, and this is read from the state at tap time.
        val displayName = uiState.value.member?.fullName?.takeIf { it.isNotBlank() } ?: fallbackName
        viewModel.viewModelScope.launch {
            viewModel.toggleTributeEmoji(
                tributeId = tributeId,
                emoji = emojiKey,
                userId = userId,
                userDisplayName = displayName,
            )
        }
    }
}
