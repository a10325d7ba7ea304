package com.valtetro.app.core.model

import androidx.annotation.Keep

/** Branch group chat */
@Keep
data class BranchChat(
    val chatId: String = "",
    val familyId: String = "",
    val branchName: String = "",
    val rootMemberId: String = "",
    val memberIds: List<String> = emptyList(),
    val lastMessage: String = "",
    val lastMessageAt: Long = 0L,
    val createdAt: Long = System.currentTimeMillis()
)
