package app.ui.screens

import com.valtetro.app.data.model.FamilyProject

/** The project card as MemberListItemContent's project cards call it: the first commit's ProjectCard (ProjectComposables). */
object ProjectCards {
    @JvmStatic
    fun projectCard(project: FamilyProject, onClick: () -> Unit, composer: b1.k0_2, changed: Int) =
        ProjectComposables.ProjectCard(project, object : ge.a_2 { override fun invoke(): Any? = onClick() }, composer, changed)
}
