package oe

/** kotlin.text.StringsKt's String equals under the name compiled app code calls (ActionLambda's search terms). */
object n_2 {
    @JvmStatic
    fun W(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
