package app.ui.screens

import com.valtetro.app.core.model.Member
import components.MemberAvatar
import theme.BadgeTextColor

// MemberDialogContent's kinds 1 (the member's avatar) and 3 (the child count badge), members area:
// wait for components.MemberAvatar(member, composer, changed), theme.BadgeTextColor and b0.d_2.s.
fun MemberDialogContent.renderMember(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val composer = p1 as b1.k0_2
                p2 as Int
                // Unlike the other kinds, this branch does not check `changed` and always calls
                // `MemberAvatar`.
                MemberAvatar(member, composer, b1.s_2.G(1))
            }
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
