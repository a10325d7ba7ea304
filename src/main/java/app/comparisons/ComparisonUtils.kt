package app.comparisons

/** kotlin.comparisons' compareValues under the name that compiled app code calls (BirthDateComparator2). */
object ComparisonUtils {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
