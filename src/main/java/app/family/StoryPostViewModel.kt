package app.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessages
import app.family2.AuthRepository
import app.family2.MemberRepository
import app.family2.StoryRepository
import com.valtetro.app.core.model.OralHistoryEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The family's stories (oral histories) and the signed-in member's posting allowance under the
 * plan's story caps.
 */
class StoryPostViewModel : ViewModel() {
    val repository = StoryRepository()
    val authRepository = AuthRepository()
    val familyTreeRepository = MemberRepository()

    /** The screen state; Java readers take the field. */
    @JvmField
    val limitsState: ue.w0<OralHistoryUiState> = ue.w0(MutableStateFlow(OralHistoryUiState()))

    /** The same state under the name the story upload reads. */
    val _uiState: MutableStateFlow<OralHistoryUiState> get() = limitsState

    val postingLimitState = MutableStateFlow(PostingLimitState(isLoading = true))

    /** The user whose limits are wanted now; a limits load for another user is dropped. */
    var lookupKey: String? = null

    /** The strictest caps, used when the plan cannot be read. */
    fun defaultLimits(userId: String): Pair<Int, Int> = PostingLimitState.PLAN_LIMITS.getValue("FREE")

    /** Reloads the posting allowance of [userId] in [familyId]. */
    fun refreshLimits(userId: String, familyId: String, role: String) {
        lookupKey = userId
        viewModelScope.launch { fetchLimits(this@StoryPostViewModel, userId, familyId, role) }
    }

    /** Shows the stories of [familyId] visible to [userId] (one member's when [memberId] is given). */
    suspend fun load(memberId: String?, familyId: String, userId: String) {
        limitsState.value = limitsState.value.copy(isLoading = true, error = null)
        LoadFamilyAction(memberId, this, familyId, userId).run()
    }

    fun onEntriesLoaded(entries: List<OralHistoryEntry>) {
        limitsState.value = limitsState.value.copy(entries = entries, isLoading = false)
    }

    fun onLoadFailed(error: Throwable) {
        limitsState.value = limitsState.value.copy(isLoading = false, error = ErrorMessages.userMessage(error))
    }

    companion object {
        /** The allowance load ([role] is not used: the plan alone sets the caps). */
        @JvmStatic
        suspend fun fetchLimits(viewModel: StoryPostViewModel, userId: String, familyId: String, role: String?) {
            coroutineScope { StoryQuotaCoroutine(viewModel, userId, familyId, userId, userId).run(this) }
        }
    }
}
