package app.ui.screens

import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyProject
import components.AdminComponents
import viewmodel.ProjectNavigator


// MemberListItemContent's else kind, the project cards (ProjectCards.projectCard, viewmodel.ProjectNavigator,
// ClickAction kind 16: tools); split off when kind 1 (the audit log cards) joined the build (kind 0, the admin
// user rows, has joined it since).
fun MemberListItemContent.renderOther(item: Any?, index: Any?, composer1: Any?, changed1: Any?): Any? {
        when (kind) {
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
