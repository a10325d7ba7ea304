package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cake
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Public
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valtetro.app.R

/**
 * Three stat tiles in one row. Each has weight 1, so they split the width equally whatever the
 * length of their numbers.
 */
@Composable
private fun DigestStats(
    generationCount: Int,
    birthdays: List<*>,
    membersState: State<DigestUiState>,
) {
    // Only the member count is read from membersState, and only the size of birthdays is used, so
    // its element type does not matter.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Total members
        InfoCard(
            icon = Icons.Filled.People,
            title = "${membersState.value.members.size}",
            subtitle = stringResource(R.string.digest_total_members),
            modifier = Modifier.weight(1f),
        )

        // Generations
        InfoCard(
            icon = Icons.Filled.Public,
            title = "$generationCount",
            subtitle = stringResource(R.string.insights_generations),
            modifier = Modifier.weight(1f),
        )

        // Upcoming birthdays
        InfoCard(
            icon = Icons.Filled.Cake,
            title = "${birthdays.size}",
            subtitle = stringResource(R.string.digest_birthdays_soon),
            modifier = Modifier.weight(1f),
        )
    }
}
