package app.navigation4

/**
 * A route argument as the screens take it, empty when the entry has none. Navigation hands path
 * arguments already percent-decoded (the routers encode them with Uri.encode); decoding them again
 * would turn a literal "%" in a name into garbage.
 */
fun decodeUri(value: String?): String = value ?: ""

/** What the pending screen says: the session's pending message. */
val app.family.AuthUiState.statusText: String get() = pendingMessage
