package app.errors

/** Turns a failure into the text the screens show. */
object ErrorMessages {
    private const val GENERIC = "Something went wrong. Please try again."

    /** [message], then the failure's own reason when it gives one. */
    @JvmStatic
    fun withCause(message: String, error: Throwable): String =
        error.message?.takeIf { it.isNotBlank() }?.let { "$message\n$it" } ?: message

    @JvmStatic
    fun forThrowable(error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: GENERIC
}
