/*
 * Supplies dialog content for one member, with kind choosing what is drawn: a delete confirmation
 * or a spouse unlink message built from fullName, the avatar, the child count as a badge or as
 * text, or the bare full name. Each text branch passes its string to y0.ha_2.b only when
 * composer.Q returns true, and otherwise calls composer.T.
 */
package app.ui.screens

import com.valtetro.app.R
import com.valtetro.app.core.model.Member
import app.context.AppContextHolder
import components.MemberAvatar
import theme.BadgeTextColor

class MemberDialogContent(
    val member: Member,
    val kind: Int,
    marker: Byte
) : ge.e_2 {

    // This constructor selects the content for the kind that is passed
    constructor(member: Member, kind: Int) : this(member, kind, 0)

    /**
     * p1 is always cast to b1.k0_2 and p2 to Int, and arguments of any other type throw
     * ClassCastException. Kinds 0 to 4 have their own branches, and every other value, 5 and up or
     * negative, falls to the full-name branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                // Here the mask is 3, not 0x11 as in three-argument content; for example, changed
                // = 2 gives (2 and 3) = 2, so the second argument is false.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.ha_2.b(
                        AppContextHolder.application.getString(R.string.admin_delete_member_confirmation, member.fullName),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.T()
                }
            }
            1 -> {
                val composer = p1 as b1.k0_2
                p2 as Int
                // Kind 1 has no Q check, so MemberAvatar is called on every invocation with the
                // composer and b1.s_2.G(1).
                MemberAvatar(member, composer, b1.s_2.G(1))
            }
            3 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The badge shows the size of childrenIds as a plain number in BadgeTextColor;
                    // for example, three ids give "3".
                    y0.ha_2.b(
                        member.childrenIds.size.toString(), b0.d_2.s(r1.o_2.b, 8, 3), BadgeTextColor.value.toLong(), 0L, g3.j_2.f,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262072
                    )
                } else {
                    composer.T()
                }
            }
            2 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.ha_2.b(
                        AppContextHolder.application.getString(R.string.member_unlink_spouse_message, member.fullName),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.T()
                }
            }
            4 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Kind 4 puts the same count into a phrase in the default style, such as "3
                    // children", instead of the badge.
                    y0.ha_2.b(
                        "${member.childrenIds.size} children", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.T()
                }
            }
            else -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.ha_2.b(
                        member.fullName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
