package oe

/** kotlin.text's top-level functions under the names compiled app code calls. */
object g_2 {
    @JvmStatic
    fun K0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun r0(text: CharSequence): Boolean = text.isBlank()
}
