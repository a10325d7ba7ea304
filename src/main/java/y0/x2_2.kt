// An R8-merged click lambda group in material3's package that app code builds with its own kinds.
package y0

/**
 * Kind 11 is the member picker's clear button (MemberCardContent2): the search text is emptied; kinds 9 and 10 are
 * SelectionTabs' two tabs (CertificateContentLambda variant 1): the tab's index, 0 or 1, goes to the block.
 */
class x2_2(private val kind: Int, private val block: Function1<*, *>) : ge.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val select = block as (Any?) -> Any?
        when (kind) {
            9 -> select(0)
            10 -> select(1)
            else -> select("")
        }
        return Unit
    }
}
