/*
 * Holds the chat list and a loading flag that starts true.
 */
package app.family

data class ChatListUiState(
    val chats: List<Any> = emptyList(),
    val isLoading: Boolean = true
)
