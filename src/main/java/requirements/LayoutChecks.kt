package requirements

/** require's failure under the holder name ProfileContentLambda's branch card calls: [checks.Preconditions.throwIllegalArgument]. */
object LayoutChecks {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = checks.Preconditions.throwIllegalArgument(message)
}
