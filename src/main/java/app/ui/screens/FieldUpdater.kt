package app.ui.screens

import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile
import app.heritage.HeritageScreens
import z2.a

/** Applies a string value to its argument: on a copy of a model, or on a semantics receiver. */
class FieldUpdater(val value: String, val mode: Int) : ge.c_2 {
    /**
     * Modes 0 and 2 expect a FamilyAncestry, mode 1 a HeritageProfile, and any other mode a
     * z2.z_2; any other argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> { p1 as FamilyAncestry; p1.copy(surnames = HeritageScreens.splitCommaList(value)) }
        1 -> { p1 as HeritageProfile; p1.copy(ancestralVillage = value) }
        2 -> { p1 as FamilyAncestry; p1.copy(languageScripts = HeritageScreens.splitCommaList(value)) }
        3 -> {
            val receiver = p1 as z2.z_2
            z2.x_2.c(receiver, 1)
            z2.x_2.d(receiver, value)
            rd.a0_2.a
        }
        else -> {
            (p1 as z2.z_2).a(z2.v_2.M, value)
            rd.a0_2.a
        }
    }
}
