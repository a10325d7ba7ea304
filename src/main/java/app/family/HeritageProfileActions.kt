package app.family

import androidx.lifecycle.viewModelScope
import app.errors.messageFor
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.screens.StateUpdateRef
import kotlinx.coroutines.tasks.await

/**
 * The heritage screen's actions on [MemberProfileViewModel2]: following the user's profile and the
 * family ancestry (ProfileLoadCoroutine kinds 0 and 1, the profile falling back to [memberId]'s
 * ethnicity while none is stored), and editing the profile draft; the family edit starts and cancels
 * through ChatActionDispatcher 26 and 27; the saves run from HeritageSaveAction (b1.h2_2 tags 12 and 11).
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

fun MemberProfileViewModel2.startProfileEdit() =
    profileState.update { it.copy(profileEditing = true, profileDraft = it.profile) }

/**
 * Applies [transform] (a HeritageProfile -> HeritageProfile field setter: FieldUpdater, EthnicityLambda, both
 * ge.c_2, or the editor's source-form setters, handed on as a ge.c_2) to the draft: StateUpdateRef 4.
 */
fun MemberProfileViewModel2.updateProfile(transform: (Any?) -> Any?) =
    StateUpdateRef(1, this, MemberProfileViewModel2::class.java, "updateProfileDraft", "updateProfileDraft(Lge/c_2;)V", 0, 4)(
        transform as? ge.c_2 ?: object : ge.c_2 { override fun invoke(p1: Any?): Any? = transform(p1) }
    )

fun MemberProfileViewModel2.cancelProfileEdit() =
    profileState.update { it.copy(profileEditing = false, profileDraft = it.profile) }

/** Applies [transform] (a FamilyAncestry -> FamilyAncestry field setter: FieldUpdater 0, 2, EthnicityLambda 1, handed on as a ge.c_2) to the family draft: StateUpdateRef 3. */
fun MemberProfileViewModel2.updateFamily(transform: (Any?) -> Any?) =
    StateUpdateRef(1, this, MemberProfileViewModel2::class.java, "updateFamilyDraft", "updateFamilyDraft(Lge/c_2;)V", 0, 3)(
        transform as? ge.c_2 ?: object : ge.c_2 { override fun invoke(p1: Any?): Any? = transform(p1) }
    )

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
