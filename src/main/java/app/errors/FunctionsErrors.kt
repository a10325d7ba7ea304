package app.errors

import com.google.firebase.functions.FirebaseFunctionsException

/** The server's message of a callable failure, or [fallback] when it has none. */
fun functionsErrorMessage(fallback: String, error: FirebaseFunctionsException): String =
    error.message?.takeIf { it.isNotBlank() } ?: fallback
