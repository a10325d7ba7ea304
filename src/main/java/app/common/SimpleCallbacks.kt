package app.common

/**
 * Callbacks that capture nothing, by [kind]. Kind 4 is the add-child form's chosen-parent chip (FamilyEditContent
 * 27): one instance serves every row, and a tap on the chip does nothing (its row's Remove drops the parent).
 */
class SimpleCallbacks(val kind: Int) : ge.a_2 {
    override fun invoke(): Any? = Unit
}
