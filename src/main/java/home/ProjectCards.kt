package home

import com.valtetro.app.data.model.FamilyProject

/**
 * The project card's parts as its compiled form (app.ui.ContentRenderer kind 17) calls them: the project screens'
 * accent ([app.ui.screens.CardColor], packed) and the metrics under the header, the first commit's
 * [app.ui.screens.ProjectSummary] (total, target and progress bar).
 */
object ProjectCards {
    @JvmField val accentColor: Long = app.ui.screens.CardColor.value.toLong()

    /** The project card as MemberListItemContent's project cards call it: the first commit's ProjectCard (ProjectComposables). */
    @JvmStatic
    fun projectCard(project: FamilyProject, onClick: () -> Unit, composer: b1.k0_2, changed: Int) =
        app.ui.screens.ProjectComposables.ProjectCard(project, object : ge.a_2 { override fun invoke(): Any? = onClick() }, composer, changed)

    @JvmStatic
    fun ProjectMetricsBar(project: FamilyProject, composer: runtime.ComposerImpl, changed: Int) =
        app.bridge.composable(composer) { app.ui.screens.ProjectSummary(project) }
}
