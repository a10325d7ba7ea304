package app.checks

/** require's failure under the holder name compiled code calls. */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
