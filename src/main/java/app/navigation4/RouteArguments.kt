package app.navigation4

import android.net.Uri

/** A route argument as the screens take it: percent-decoded, empty when the entry has none. */
fun decodeUri(value: String?): String = value?.let { Uri.decode(it) } ?: ""

/** What the pending screen says: the session's pending message. */
val app.family.AuthUiState.statusText: String get() = pendingMessage
