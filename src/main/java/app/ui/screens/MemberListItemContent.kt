/*
 * Renders one lazy-list item for one of three entry types chosen by kind: kind 0 draws an admin
 * user row, kind 1 an audit log card, and any other kind a project card with a click action. The
 * meaning of extra follows kind: the signed-in AppUser for 0, a SimpleDateFormat for 1, a
 * ProjectNavigator otherwise, so a mismatched extra or item type fails with ClassCastException.
 * Every branch folds the caller's change mask the same way, then either draws the item at position
 * in items or calls composer.T().
 */
package app.ui.screens

import com.valtetro.app.core.model.AppUser
import home.ProjectCards
import com.valtetro.app.data.model.AuditLog
import com.valtetro.app.data.model.FamilyProject
import components.AdminComponents
import viewmodel.ProjectNavigator
import java.text.SimpleDateFormat

internal class MemberListItemContent(
    val items: List<*>,
    val extra: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        item: Any?,
        index: Any?,
        composer1: Any?,
        changed1: Any?,
    ): Any? {
        when (kind) {
            1 -> {
                val scope = item as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composer = composer1 as b1.k0_2
                val mask = (changed1 as Number).toInt()
                var realChanged = mask
                // The 6 and 48 bit groups are filled only when the caller left them empty. With
                // mask 0 and both composer checks false, realChanged becomes 2 or 16, which is 18;
                // 18 and 147 is 18, not 146, so the second argument to composer.Q is true. A
                // caller mask of 146 keeps its own bits, so 146 and 147 stays 146, that argument
                // is false and bit 0 is clear.
                if ((mask and 6) == 0) {
                    realChanged = mask or if (composer.f(scope)) 4 else 2
                }
                if ((mask and 48) == 0) {
                    realChanged = realChanged or if (composer.d(position)) 32 else 16
                }
                if (composer.Q(realChanged and 1, (realChanged and 147) != 146)) {
                    // position indexes items directly, so it must lie within items, and the entry
                    // there must be an AuditLog.
                    val audit = items[position] as AuditLog
                    composer.Z(-2115218860)
                    y0.d7.d(
                        b0.o1_2.d(r1.o_2.b, 1.0f),
                        i0.e_2.b(12),
                        y0.d7.u(AuditColors.cardBackground, composer, 6),
                        null,
                        v.n_2.a(0.5f, AuditColors.cardBorder),
                        l1.l_2.d(
                            -216570469,
                            y0.l9_2(1, audit, extra as SimpleDateFormat),
                            composer,
                        ),
                        composer,
                        221190,
                        8,
                    )
                    composer.p(false)
                } else {
                    composer.T()
                }
            }

            0 -> {
                val scope = item as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composer = composer1 as b1.k0_2
                val mask = (changed1 as Number).toInt()
                var realChanged = mask
                if ((mask and 6) == 0) {
                    realChanged = mask or if (composer.f(scope)) 4 else 2
                }
                if ((mask and 48) == 0) {
                    realChanged = realChanged or if (composer.d(position)) 32 else 16
                }
                if (composer.Q(realChanged and 1, (realChanged and 147) != 146)) {
                    val member = items[position] as AppUser
                    composer.Z(-1906558026)
                    AdminComponents.adminUserRow(
                        member,
                        member.userId == (extra as AppUser).userId,
                        composer,
                        AppUser.`$stable`,
                    )
                    composer.p(false)
                } else {
                    composer.T()
                }
            }

            else -> {
                val scope = item as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composer = composer1 as b1.k0_2
                val mask = (changed1 as Number).toInt()
                val navigateToManageProject = extra as ProjectNavigator
                var realChanged = mask
                if ((mask and 6) == 0) {
                    realChanged = mask or if (composer.f(scope)) 4 else 2
                }
                if ((mask and 48) == 0) {
                    realChanged = realChanged or if (composer.d(position)) 32 else 16
                }
                if (composer.Q(realChanged and 1, (realChanged and 147) != 146)) {
                    val project = items[position] as FamilyProject
                    composer.Z(19113491)
                    // A new ClickAction is made and stored through composer.j0 when
                    // composer.h(navigateToManageProject) or composer.f(project) is true, or when
                    // composer.N() returns the b1.m_2.a marker; otherwise the previously stored
                    // action is passed on unchanged.
                    val flag = composer.h(navigateToManageProject) or composer.f(project)
                    var rememberedValue = composer.N()
                    if (flag || rememberedValue == b1.m_2.a) {
                        rememberedValue = ClickAction(16, navigateToManageProject, project)
                        composer.j0(rememberedValue)
                    }
                    ProjectCards.projectCard(project, rememberedValue as () -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
