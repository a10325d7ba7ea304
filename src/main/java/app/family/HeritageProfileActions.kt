package app.family

import androidx.lifecycle.viewModelScope
import app.errors.messageFor
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The heritage screen's actions on [MemberProfileViewModel2]: following the user's profile and the
 * family ancestry (ProfileLoadCoroutine kinds 0 and 1, the profile falling back to [memberId]'s
 * ethnicity while none is stored); the profile and family edits start and cancel through ChatActionDispatcher 24-27
 * and set their drafts through StateUpdateRef 4 and 3; the saves run from HeritageSaveAction (b1.h2_2 tags 12 and 11).
 */
fun MemberProfileViewModel2.loadHeritage(user: AppUser, memberId: String) {
    if (currentUser?.userId == user.userId && selectedMember?.memberId == memberId) return
    currentUser = user
    familyId = user.familyId
    viewModelScope.launch {
        selectedMember = familyCache.observeMembers(user.familyId).first().find { it.memberId == memberId }
        launch { ProfileLoadCoroutine(this@loadHeritage, user, 0).run() }
        launch { ProfileLoadCoroutine(this@loadHeritage, user, 1).run() }
    }
}

/** Saves [profile] as the current user's heritage profile (AppTaskContinuation case 12's write), keyed by the user id. */
suspend fun MemberProfileViewModel2.saveHeritageProfile(profile: HeritageProfile) {
    profileState.update { it.copy(savingProfile = true, error = null, success = null) }
    runCatching {
        firestore.collection("heritage_profiles").document(profile.userId)
            .set(profile.copy(updatedAt = System.currentTimeMillis())).await()
    }.onSuccess {
        profileState.update { it.copy(profile = profile, hasProfile = true, profileEditing = false, savingProfile = false, success = "profile") }
    }.onFailure { e ->
        profileState.update { it.copy(savingProfile = false, error = e.messageFor()) }
    }
}

/** Saves [ancestry] as the family's ancestry (an admin's save), keyed by the family id. */
suspend fun MemberProfileViewModel2.saveFamilyAncestry(ancestry: FamilyAncestry) {
    profileState.update { it.copy(savingFamily = true, error = null, success = null) }
    runCatching {
        firestore.collection("family_ancestry").document(ancestry.familyId)
            .set(ancestry.copy(updatedAt = System.currentTimeMillis())).await()
    }.onSuccess {
        profileState.update { it.copy(familyAncestry = ancestry, hasFamilyAncestry = true, familyEditing = false, savingFamily = false, success = "family") }
    }.onFailure { e ->
        profileState.update { it.copy(savingFamily = false, error = e.messageFor()) }
    }
}
