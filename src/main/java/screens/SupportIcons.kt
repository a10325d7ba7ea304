package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ReportProblem
import androidx.compose.ui.graphics.vector.ImageVector

/** The profile tab's support icons: the notifications icon its builder caches here, and the report-an-issue icon. */
object SupportIcons {
    /** Built by its first caller (ProfileContentLambda 6), then read from here. */
    @JvmField var notificationsIcon: ImageVector? = null

    /** Chosen here: material's rounded ReportProblem (the code names no path). */
    @JvmStatic
    fun reportIssueIcon(): ImageVector = Icons.Rounded.ReportProblem
}
