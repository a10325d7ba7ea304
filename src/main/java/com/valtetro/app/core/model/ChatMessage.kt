package com.valtetro.app.core.model

import androidx.annotation.Keep

/** Individual chat message */
@Keep
data class ChatMessage(
    val messageId: String = "",
    val chatId: String = "",
    val familyId: String = "",
    val senderId: String = "",
    val senderName: String = "",
    val senderPhotoUrl: String? = null,
    val text: String = "",
    val imageUrl: String? = null,
    val sentAt: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false
)
