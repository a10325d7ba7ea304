package parsing

/** kotlin.text's isBlank under the name that compiled app code calls (BirthDateComparator2). */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
