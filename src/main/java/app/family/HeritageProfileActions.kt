package app.family

import androidx.lifecycle.viewModelScope
import app.errors.messageFor
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.HeritageProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The heritage screen's actions on [MemberProfileViewModel2]: following the user's profile and the
 * family ancestry (ProfileLoadCoroutine kinds 0 and 1, the profile falling back to [memberId]'s
 * ethnicity while none is stored), and editing and saving the profile draft.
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

fun MemberProfileViewModel2.editProfile() =
    profileState.update { it.copy(profileEditing = true, profileDraft = it.profile) }

fun MemberProfileViewModel2.updateProfileDraft(draft: HeritageProfile) =
    profileState.update { it.copy(profileDraft = draft) }

fun MemberProfileViewModel2.cancelProfileEdit() =
    profileState.update { it.copy(profileEditing = false, profileDraft = it.profile) }

/** Saves the draft as the current user's profile (AppTaskContinuation case 12's write), keyed by the user id. */
fun MemberProfileViewModel2.saveProfile() {
    val user = currentUser ?: return
    val profile = profileState.value.profileDraft.copy(userId = user.userId, familyId = user.familyId)
    profileState.update { it.copy(savingProfile = true, error = null, success = null) }
    viewModelScope.launch {
        runCatching {
            firestore.collection("heritage_profiles").document(profile.userId)
                .set(profile.copy(updatedAt = System.currentTimeMillis())).await()
        }.onSuccess {
            profileState.update { it.copy(profile = profile, hasProfile = true, profileEditing = false, savingProfile = false, success = "profile") }
        }.onFailure { e ->
            profileState.update { it.copy(savingProfile = false, error = e.messageFor()) }
        }
    }
}
