/*
 * Lists the parents resolved from a SignupWizardState as tappable rows, each with a placeholder
 * avatar, the name, an optional location and an icon showing whether that parent is already
 * selected. parentSearchCard wraps the list in a full-width bordered Card, and parentSearchContent
 * builds the rows. A tap only calls onSelectParent; the selection itself lives in
 * state.selectedParents, which must change for the rows to recompose with the check mark and the
 * new limit.
 */
package app.ui.family

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.family.SignupWizardState
import app.family.resolvedParents
import app.ui.components.profilePlaceholder
import app.ui2.AppColorScheme.cardBorder as CardBorder
import app.ui2.AppColorScheme.surface as CardSurface
import app.ui.theme.AppColors.Primary
import app.ui2.AppColorScheme.primary as Success
import app.ui2.AppColorScheme.TextPrimary
import app.ui2.AppColorScheme.TextSecondary
import com.valtetro.app.core.model.JoinableParent

@Composable
fun AnimatedVisibilityScope.parentSearchCard(
    state: SignupWizardState,
    onSelectParent: (JoinableParent) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        colors = CardDefaults.cardColors(containerColor = CardSurface),
        border = BorderStroke(0.5.dp, CardBorder)
    ) {
        parentSearchContent(state, onSelectParent)
    }
}

@Composable
fun ColumnScope.parentSearchContent(
    state: SignupWizardState,
    onSelectParent: (JoinableParent) -> Unit
) {
    Column {
        // Selection is matched by memberId, not by object equality, so a parent that comes back as
        // a new object with the same id still counts as selected.
        state.resolvedParents.forEach { parent ->
            val isSelected = state.selectedParents.any { it.memberId == parent.memberId }
            // With one parent selected, every other row stays clickable; with two, clickable is
            // off on every row, including the unselected ones.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    // A parent can be picked only once, and at most two parents in total.
                    .clickable(enabled = !isSelected && state.selectedParents.size < 2) {
                        onSelectParent(parent)
                    }
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                profilePlaceholder(parent.fullName)
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the text column the leftover width, which keeps the trailing
                // icon at the row's end even for long names.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = parent.fullName,
                        color = TextPrimary,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The location line appears only when it is non-null and not blank, so an
                    // empty or whitespace-only location adds no second line.
                    parent.currentLocation?.takeIf { it.isNotBlank() }?.let {
                        Text(
                            text = it,
                            color = TextSecondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // Unselected rows show the Add icon even when the two-parent limit has disabled
                // their click.
                if (isSelected) {
                    Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = Success)
                } else {
                    Icon(Icons.Filled.Add, contentDescription = null, tint = Primary)
                }
            }
        }
    }
}
