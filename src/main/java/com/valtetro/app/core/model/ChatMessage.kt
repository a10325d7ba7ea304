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
) {
    /**
     * The constructor as compiled Kotlin calls it (the defaults' constructor: androidx.lifecycle.l0_2 kind 3, the branch
     * chat send): a value for each field in order, then the mask; a set bit takes that field's default.
     */
    constructor(
        messageId: String?, chatId: String?, familyId: String?, senderId: String?, senderName: String?,
        senderPhotoUrl: String?, text: String?, imageUrl: String?, sentAt: Long, isDeleted: Boolean, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else messageId!!,
        if (mask and 2 != 0) "" else chatId!!,
        if (mask and 4 != 0) "" else familyId!!,
        if (mask and 8 != 0) "" else senderId!!,
        if (mask and 16 != 0) "" else senderName!!,
        if (mask and 32 != 0) null else senderPhotoUrl,
        if (mask and 64 != 0) "" else text!!,
        if (mask and 128 != 0) null else imageUrl,
        if (mask and 256 != 0) System.currentTimeMillis() else sentAt,
        if (mask and 512 != 0) false else isDeleted,
    )
}
