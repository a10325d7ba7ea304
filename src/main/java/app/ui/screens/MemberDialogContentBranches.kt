package app.ui.screens

import com.valtetro.app.core.model.Member
import theme.BadgeTextColor

// MemberDialogContent's kind 3 (the child count badge), members area: waits for theme.BadgeTextColor (a packed
// colour nothing names).
fun MemberDialogContent.renderMember(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // 1 (the member's avatar) is in MemberDialogContent.kt.
            3 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.ha_2.b(
                        member.childrenIds.size.toString(), b0.d_2.s(r1.o_2.b, 8, 3), BadgeTextColor, 0L, g3.j_2.f,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262072
                    )
                } else {
                    composer.T()
                }
            }
        }
        return Unit
}
