package app.errors

/** The user-facing message of a failure, under the names the view models call it. */
fun Throwable.userMessage(): String = ErrorMessages.forThrowable(this)

fun Throwable.toUserMessage(): String = ErrorMessages.forThrowable(this)
