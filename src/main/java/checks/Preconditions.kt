package checks

/** require's failure as compiled Kotlin outlines it (a weight of zero or less). */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
