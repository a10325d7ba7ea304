package app.ui.screens

import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyProject
import components.AdminComponents
import viewmodel.ProjectNavigator


// MemberListItemContent's kinds other than 1 (the audit log cards, in the build): 0 the admin user rows
// (components.AdminComponents.adminUserRow, in no file), else the project cards (ProjectCards.projectCard,
// viewmodel.ProjectNavigator, ClickAction kind 16: tools); split off when kind 1 joined the build.
fun MemberListItemContent.renderOther(item: Any?, index: Any?, composer1: Any?, changed1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = item as d0.d_2
                val position = (index as Number).toInt()
                val composer = composer1 as b1.k0_2
                val mask = (changed1 as Number).toInt()
                var realChanged = mask
                // Bits 6 track the scope and bits 48 the position. Each is filled from the
                // composer only when the caller left it unset.
                if ((mask and 6) == 0) {
                    realChanged = mask or if (composer.f(scope)) 4 else 2
                }
                if ((mask and 48) == 0) {
                    realChanged = realChanged or if (composer.d(position)) 32 else 16
                }
                // 147 masks the bits 1, 2, 16 and 128. A value of 146 means scope (2) and position
                // (16) are unchanged, plus bit 128, which is the only case where skipping is
                // allowed.
                if (composer.Q(realChanged and 1, (realChanged and 147) != 146)) {
                    // position must lie within items; otherwise the lookup throws.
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
                val scope = item as d0.d_2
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
                    // The click action is rebuilt whenever the navigator or the project changes,
                    // so a reused row never opens a stale project.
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
