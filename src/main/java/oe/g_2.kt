package oe

/** kotlin.text.StringsKt under the name that compiled app code calls; only the members called. */
object g_2 {
    @JvmStatic
    fun F0(s: String, delimiter: Char, missingDelimiterValue: String): String = s.substringAfterLast(delimiter, missingDelimiterValue)

    @JvmStatic
    fun r0(s: CharSequence): Boolean = s.isBlank()
}
