package app.navigation4

import androidx.lifecycle.viewModelScope
import app.family.FamilyViewModel
import app.family.SuspendTask2
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
     * Coroutine that selects the user's family in [viewModel].
     * mode: 0 = select the family and start the member sync, 1 = select the family only.
     */
    internal class SyncFamilyCoroutine(
        val mode: Int,
        val viewModel: FamilyViewModel,
        val user: AppUser?,
    ) {
        suspend operator fun invoke() {
            when (mode) {
                0 -> {
                    // Mode 0 needs a non-null user; user!! throws NullPointerException otherwise.
                    // Other modes skip selection when user or familyId is null.
                    val familyId = user!!.familyId
                    // The family is selected before the sync is launched, and invoke returns
                    // without waiting for the sync to finish.
                    viewModel.selectFamily(familyId)
                    // Run sync in a separate coroutine (fire and forget)
                    viewModel.viewModelScope.launch(block = SuspendTask2(viewModel, user.familyId, user.userId, user.approvedAt ?: user.createdAt, null) as suspend CoroutineScope.() -> Unit)
                }
                else -> {
                    user?.familyId?.let { viewModel.selectFamily(it) }
                }
            }
        }
    }
