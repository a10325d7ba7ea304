package strings

/** kotlin.text's isBlank under the holder name compiled Java calls (RequestFormContent); null counts as blank. */
object Texts {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
