// An R8-merged click lambda group in material3's package that app code builds with its own kinds.
package y0

/** Kind 11 is the member picker's clear button (MemberCardContent2): the search text is emptied. */
class x2_2(private val kind: Int, private val block: (String) -> Unit) : ge.a_2 {
    override fun invoke(): Any? {
        block("")
        return Unit
    }
}
