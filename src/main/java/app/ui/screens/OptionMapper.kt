package app.ui.screens

import com.valtetro.app.core.model.Member

/**
 * A dropdown's option label, by [kind] (the add-child form's pickers): 18 the gender dropdown's (FamilyEditContent 24;
 * its options "Male" and "Female" are their own labels), 19 the additional-parent picker's (ScreenLambda's default kind,
 * as `composables.ParentLabelLambda`): the member's full name.
 */
class OptionMapper(val kind: Int) : ge.c_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        19 -> (p1 as Member).fullName
        else -> p1 as String
    }
}
