package composables

import app.bridge.composable
import com.valtetro.app.data.model.DocumentType

/**
 * A document type's text in the type menu (ScreenLambda kind 9 remembers one per type, [kind] 1): the first commit's
 * SectionContentRenderer of that kind, whose kind 1 draws the type's label.
 */
class DocumentTypeContent(private val type: DocumentType, private val kind: Int) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as b1.k0_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            composable(composer) { app.ui.screens.SectionContentRenderer(type, kind)() }
        } else {
            composer.T()
        }
        return Unit
    }
}
