package composables

import com.valtetro.app.data.model.DocumentType

/**
 * A document type's text in the type menu (ScreenLambda kind 9 remembers one per type, [kind] 1): the type's label,
 * as the menu lists it. Kind 1 is the only one the tree builds.
 */
class DocumentTypeContent(private val type: DocumentType, private val kind: Int) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as b1.k0_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            y0.ha_2.b(type.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.T()
        }
        return Unit
    }
}
