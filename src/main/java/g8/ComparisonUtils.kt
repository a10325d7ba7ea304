package g8

/** kotlin.comparisons' compareValues under the name that compiled app code calls. */
object ComparisonUtils {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
