package oe

/** kotlin.text's top-level functions under the names compiled app code calls; only the members called. */
object g_2 {
    @JvmStatic
    fun F0(s: String, delimiter: Char, missingDelimiterValue: String): String = s.substringAfterLast(delimiter, missingDelimiterValue)

    /** substringBeforeLast(delimiter): the whole string when the delimiter is missing. */
    @JvmStatic
    fun I0(s: String, delimiter: Char): String = s.substringBeforeLast(delimiter)

    @JvmStatic
    fun K0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun r0(s: CharSequence): Boolean = s.isBlank()

    /** split(delimiters). */
    @JvmStatic
    fun B0(s: CharSequence, delimiters: Array<String>): List<String> = s.split(*delimiters)

    /** take(n): the first [n] characters (the argument order as called). */
    @JvmStatic
    fun J0(n: Int, s: String): String = s.take(n)

    /** first(): the first character. */
    @JvmStatic
    fun j0(s: CharSequence): Char = s.first()
}
