package home

import com.valtetro.app.data.model.FamilyProject

/**
 * The project card's parts as its compiled form (app.ui.ContentRenderer kind 17) calls them: the project screens'
 * accent ([app.ui.screens.CardColor], packed) and the metrics under the header, the first commit's
 * [app.ui.screens.ProjectSummary] (total, target and progress bar).
 */
object ProjectCards {
    @JvmField val accentColor: Long = app.ui.screens.CardColor.value.toLong()

    @JvmStatic
    fun ProjectMetricsBar(project: FamilyProject, composer: runtime.ComposerImpl, changed: Int) =
        app.bridge.composable(composer) { app.ui.screens.ProjectSummary(project) }
}
