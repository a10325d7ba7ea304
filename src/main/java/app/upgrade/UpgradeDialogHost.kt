package app.upgrade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.family.FamilyMembersViewModel

/**
 * The admin screen's upgrade dialog: shown while the view model holds the plan usage of an approval
 * that met the plan's member cap (selectedMember); dismissing it clears that.
 */
@Composable
fun UpgradeDialogHost(viewModel: FamilyMembersViewModel) {
    val usage by viewModel.selectedMember.collectAsState()
    val plan = usage ?: return
    UpgradeDialog(
        familyId = viewModel.selectedFamilyId.orEmpty(),
        currentPlan = plan.currentPlan,
        memberCount = plan.currentCount,
        memberLimit = plan.currentLimit,
        onDismiss = viewModel::dismissUpgradeDialog,
    )
}
