package app.family

import com.valtetro.app.core.model.BranchChat

/**
 * Every field has a default, so ChatUiState() is a valid empty state.
 */
data class ChatUiState(
    val chat: BranchChat? = null,
    val messages: List<Any> = emptyList(),
    val text: String = "",
    val senderProfiles: Map<String, ChatSenderProfile> = emptyMap(),
    // Set by a failed message load, which also ends loading.
    val isLoading: Boolean = false,
    val error: String? = null,
)
