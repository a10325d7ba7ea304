package app.functions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.family.ChatSenderProfile
import app.ui.dispatch.ScreenLambda
import app.ui.screens.FamilyScreenLambda
import app.ui.theme.AppColors
import com.valtetro.app.core.model.ChatMessage

/** The chat route's compiled-form parts under the names compiled code calls. */
object FamilyScreen {
    /**
     * One message of a branch chat (the chat/{chatId} route; FamilyScreenLambda kind 1 is its restart), as compiled code
     * calls it: the sender's name (their profile's, else the one the message carries) over the text, or the deleted
     * notice for a deleted message, on a bubble at the end of the row for the user's own messages ([isMine]), at the
     * start for the others'. [canEdit] and [onEdit] (FamilyListItemContent variant 5 gives admins and the sender, and
     * ListItemAction 7, ClickActionRunner 7, waiting) only go to the restart: no file says what that action does.
     */
    @JvmStatic
    fun chatMessageItem(
        message: ChatMessage,
        isMine: Boolean,
        sender: ChatSenderProfile,
        canEdit: Boolean,
        onEdit: () -> Unit,
        composer: b1.k0_2,
        changed: Int,
    ) {
        composer.a0(-1021387606)
        app.bridge.composable(composer) {
            Row(
                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
            ) {
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = if (isMine) AppColors.Primary.copy(alpha = 0.12f) else AppColors.cardBackground,
                    border = BorderStroke(0.5.dp, AppColors.cardBorder),
                ) {
                    // The sender's name over the text or the deleted notice: the first commit's ScreenLambda kind 7.
                    ScreenLambda(7, sender.fullName.ifBlank { message.senderName }, message).invoke(null, b1.k0_2.of(currentComposer), 0)
                }
            }
        }
        composer.t()?.updateScope { c, _ ->
            FamilyScreenLambda(message, isMine, sender, canEdit, onEdit, changed).invoke(b1.k0_2.of(c), 0)
        }
    }
}
