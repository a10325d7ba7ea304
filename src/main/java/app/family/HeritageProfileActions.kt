package app.family

import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.AppUser
import app.cel.functions.AppTaskContinuation
import kotlinx.coroutines.launch

/**
 * The heritage screen's actions on [MemberProfileViewModel2]: following the family's members (AppTaskContinuation
 * case 10), the user's profile and the family ancestry (ProfileLoadCoroutine kinds 0 and 1, the profile falling back to [memberId]'s
 * ethnicity while none is stored); the profile and family edits start and cancel through ChatActionDispatcher 24-27
 * and set their drafts through StateUpdateRef 4 and 3; the saves run from HeritageSaveAction (b1.h2_2 tags 12 and 11:
 * the first commit's AppTaskContinuation cases 12 and 11).
 */
fun MemberProfileViewModel2.loadHeritage(user: AppUser, memberId: String) {
    if (currentUser?.userId == user.userId && selectedMember?.memberId == memberId) return
    currentUser = user
    familyId = user.familyId
    viewModelScope.launch {
        // The family's members (the first commit's AppTaskContinuation case 10): the shown member, and the fallback profile.
        launch { AppTaskContinuation(this@loadHeritage, user, memberId, 10).invoke(this) }
        launch { ProfileLoadCoroutine(this@loadHeritage, user, 0).run() }
        launch { ProfileLoadCoroutine(this@loadHeritage, user, 1).run() }
    }
}
