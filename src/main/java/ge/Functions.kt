// Kotlin function types under the obfuscated names compiled app code implements.
package ge

/** Function0: app classes implement it and are handed to parameters typed () -> Unit. */
interface a_2 : () -> Any?

/** Function1: app classes implement it (one-argument callbacks). */
interface c_2 : (Any?) -> Any?

/** Function2: content lambdas (composer, changed), suspend lambdas, two-argument references. */
interface e_2 : (Any?, Any?) -> Any?

/** Function3, with invoke renamed [b] (R8): implementors override b. */
interface f_2 : (Any?, Any?, Any?) -> Any? {
    fun b(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = b(p1, p2, p3)
}

/** Function4, with invoke renamed [h]: navigation destinations, lazy item content. */
interface g_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = h(p1, p2, p3, p4)
}

/** Function5, with invoke renamed [c]. */
interface h_2 : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = c(p1, p2, p3, p4, p5)
}

/** Function6, with invoke renamed [i]. */
interface i : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = i(p1, p2, p3, p4, p5, p6)
}
