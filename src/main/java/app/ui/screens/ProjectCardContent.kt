/*
 * Draws one family project as a card: its description when not blank, the ProjectSummary block,
 * and, for editors of an active project, a Contribute button wired to onClick beside a Details
 * text button wired to onDetailsClick. The branch value picks the layer. 0 draws the bordered card
 * and nests a second instance with branch 1 inside it. Any other value draws only the padded body
 * column.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectStatus
import app.ui2.AppColorScheme

class ProjectCardContent(
    private val project: FamilyProject,
    private val canEdit: Boolean,
    private val onClick: () -> Unit,
    private val onDetailsClick: () -> Unit,
    private val branch: Int,
) {
    @Composable
    fun ItemContent() {
        // Only 0 takes the card path, so any nonzero branch, not just 1, renders the bare body.
        when (branch) {
            0 -> {
                Card(
                    colors = CardDefaults.cardColors(containerColor = AppColorScheme.cardContainer),
                    border = BorderStroke(0.5.dp, AppColorScheme.cardBorder),
                ) {
                    // The inner instance must get a nonzero branch. Passing 0 again would nest
                    // cards without end.
                    ProjectCardContent(project, canEdit, onClick, onDetailsClick, 1).ItemContent()
                }
            }
            else -> {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // A blank description (empty or whitespace only) is skipped entirely, so the
                    // column starts with the summary.
                    if (project.description.isNotBlank()) {
                        Text(project.description, color = AppColorScheme.muted)
                    }
                    ProjectSummary(project)
                    // Actions are only offered to editors while the project is still active.
                    if (canEdit && project.statusValue == ProjectStatus.ACTIVE) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Weight 1f lets the Contribute button take all row width the Details
                            // button leaves, keeping Details at its natural size on the right.
                            Button(
                                onClick = onClick,
                                modifier = Modifier.weight(1f),
                                colors = ButtonDefaults.buttonColors(containerColor = ProjectButtonColor),
                            ) {
                                Text("Contribute")
                            }
                            TextButton(onClick = onDetailsClick) {
                                Text("Details")
                            }
                        }
                    }
                }
            }
        }
    }
}
