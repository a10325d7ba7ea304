package app.components

import androidx.compose.runtime.Composer
import app.family.ChatSenderProfile
import app.functions.FamilyScreen
import com.valtetro.app.core.model.ChatMessage

/**
 * One chat message as FamilyListItemContent variant 5 calls it: FamilyScreen.chatMessageItem, with an empty profile
 * where the sender has none in the chat state.
 */
fun ChatMessageBubble(
    message: ChatMessage,
    isMine: Boolean,
    senderProfile: ChatSenderProfile?,
    canEdit: Boolean,
    onEdit: () -> Unit,
    composer: Composer,
    extraFlags: Int,
) = FamilyScreen.chatMessageItem(message, isMine, senderProfile ?: ChatSenderProfile(), canEdit, onEdit, b1.k0_2.of(composer), extraFlags)
