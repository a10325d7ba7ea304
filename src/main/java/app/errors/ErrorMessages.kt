package app.errors

/** Turns a failure into the text the screens show. */
object ErrorMessages {
    private const val GENERIC = "Something went wrong. Please try again."

    /** [message], then the failure's own reason when it gives one. */
    @JvmStatic
    fun withCause(message: String, error: Throwable): String =
        error.message?.takeIf { it.isNotBlank() }?.let { "$message\n$it" } ?: message

    /** [withCause] under the name other callers use. */
    @JvmStatic
    fun format(message: String, error: Throwable): String = withCause(message, error)

    @JvmStatic
    fun forThrowable(error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: GENERIC

    // The same message under the names other callers use.
    @JvmStatic fun messageOf(error: Throwable): String = forThrowable(error)
    @JvmStatic fun userMessage(error: Throwable): String = forThrowable(error)
    @JvmStatic fun describe(error: Throwable): String = forThrowable(error)
    /** [withCause] under the name the announcements loader uses. */
    @JvmStatic fun describe(message: String, error: Throwable): String = withCause(message, error)
    @JvmStatic fun fromException(error: Throwable): String = forThrowable(error)
    @JvmStatic fun fromThrowable(error: Throwable): String = forThrowable(error)
    @JvmStatic fun toMessage(error: Throwable): String = forThrowable(error)
}

/** The failure's text for the screens, as an extension (ErrorMessages.forThrowable). */
fun Throwable.messageFor(): String = ErrorMessages.forThrowable(this)
