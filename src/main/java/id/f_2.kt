package id

/** kotlin.text.StringsKt's repeat under the name compiled app code calls, its arguments in the order passed. */
object f_2 {
    @JvmStatic
    fun s(n: Int, s: CharSequence): String = s.repeat(n)
}
