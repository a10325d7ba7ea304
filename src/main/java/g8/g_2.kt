package g8

/** Obfuscated static holder (R8-merged); here only kotlin.comparisons' compareValues. */
object g_2 {
    @JvmStatic
    fun <T : Comparable<*>> o(a: T?, b: T?): Int = compareValues(a, b)
}
