/*
 * Runs one of several UI actions through a callable reference, chosen by kind. invoke casts
 * receiver to the view model or repository that owns the state for that kind. It then launches a
 * coroutine in that owner's viewModelScope, rewrites its uiState, or clears a dialog. Kinds 13 to
 * 19 act on FamilyMembersViewModel, 22 and 23 on DocumentViewModel, 24 to 27 on
 * HeritageRepository, and 28 plus every unmatched kind on PhotoViewModel. Launching kinds first
 * read the current state and do nothing when the item they need is null; the HeritageRepository
 * and PhotoViewModel rewrites retry compareAndSet, while DocumentViewModel's are plain
 * assignments.
 */
package app.request

import androidx.lifecycle.viewModelScope
import app.family.ConfirmMemberCoroutine
import app.family.FamilyMembersTask
import app.family.FamilyMembersViewModel
import app.family.HeritageProfilesUiState
import app.family.HeritageRepository
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import app.family.RegenerateInviteCode
import app.family.SuccessionCoroutine
import app.heritage.createInviteCode as generateInviteCode
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.family.AdminUiState
import app.family.DocumentVaultUiState
import app.family.DocumentViewModel
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Member

/**
 * kind and receiver must be set as a pair, because invoke casts receiver to the type its kind
 * expects; a mismatched pairing throws ClassCastException when invoked. The remaining constructor
 * arguments go unchanged to FunctionReferenceImpl.
 */
class ChatActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ge.a_2 {

    /**
     * Every branch returns Unit, so callers get only the side effect; any launched coroutine keeps
     * running after invoke has returned.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Clears the dialog synchronously on the caller's thread, without starting a
            // coroutine.
            13 -> {
                (receiver as FamilyMembersViewModel).dialogState.value = null
                return Unit
            }

            // Launches FamilyMembersTask with last argument 0; kind 17 launches the identical
            // task, and kind 16 differs only by passing 1.
            14 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    familyMembersViewModel.viewModelScope.launch(
                        block = FamilyMembersTask(familyMembersViewModel, null, 0)
                    )
                }
                return Unit
            }

            15 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    val uiState = familyMembersViewModel.uiState
                    val selectedMember = uiState.value.selectedMember
                    // With no selected member nothing is launched, so the call is a no-op.
                    if (selectedMember == null) {

                    } else {
                        // Only each parent's memberId is passed on, in the order of
                        // selectedParents; an empty selection goes through as an empty list.
                        val map = uiState.value
                            .selectedParents.map({ it.memberId })
                        // The actor id is read at the moment of the action and handed to the
                        // coroutine as an argument.
                        val member = familyMembersViewModel.actorUserId
                        familyMembersViewModel.viewModelScope.launch(
                            block = SuccessionCoroutine(familyMembersViewModel, selectedMember, map, member, null, 3)
                        )
                    }
                }
                return Unit
            }

            16 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    familyMembersViewModel.viewModelScope.launch(
                        block = FamilyMembersTask(familyMembersViewModel, null, 1)
                    )
                }
                return Unit
            }

            17 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    familyMembersViewModel.viewModelScope.launch(
                        block = FamilyMembersTask(familyMembersViewModel, null, 0)
                    )
                }
                return Unit
            }

            18 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    val memberToConfirm = familyMembersViewModel.uiState.value.memberToConfirm
                    // As in kind 15, a null memberToConfirm makes this a no-op, so
                    // ConfirmMemberCoroutine never receives a null member.
                    if (memberToConfirm == null) {

                    } else {
                        val member = familyMembersViewModel.actorUserId
                        familyMembersViewModel.viewModelScope.launch(
                            block = ConfirmMemberCoroutine(familyMembersViewModel, memberToConfirm, member, null, 2)
                        )
                    }
                }
                return Unit
            }

            19 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    val family = familyMembersViewModel.uiState.value.family
                    if (family == null) {

                    } else {
                        // The user, the old code and the new code are all taken before launch, so
                        // the coroutine works on values fixed when the action fired.
                        val appUser = familyMembersViewModel.currentUser()
                        val inviteCode = family.inviteCode
                        // The returned pair's first element is the new code and its second goes in
                        // as expiresAt; both travel with the family's old inviteCode into
                        // RegenerateInviteCode.
                        val generateInviteCode = generateInviteCode()
                        val newCode = generateInviteCode.first
                        val expiresAt = generateInviteCode.second
                        // The coroutine is tied to viewModelScope, so it is cancelled when the
                        // view model is cleared.
                        familyMembersViewModel.viewModelScope.launch(
                            block = RegenerateInviteCode(
                                familyMembersViewModel, family, newCode, expiresAt, inviteCode, appUser, null
                            )
                        )
                    }
                }
                return Unit
            }

            // Builds a copy from the current value and assigns it directly, with no retry loop.
            // Unlike kind 23, it passes empty strings in three slots and DocumentType.OTHER where
            // 23 passes null; the three false flags are the same in both.
            22 -> {
                (receiver as DocumentViewModel).uiState.let { mutableStateFlow ->
                    mutableStateFlow.value = DocumentVaultUiState.copyWith(
                        mutableStateFlow.value,
                        null,
                        null,
                        false,
                        (false),
                        false,
                        null,
                        "",
                        null,
                        "",
                        "",
                        DocumentType.OTHER,
                        null,
                        null,
                        197759
                    )
                }
                return Unit
            }

            // Same shape as kind 22, but every slot after the three false flags is null and the
            // final int differs.
            23 -> {
                (receiver as DocumentViewModel).uiState.let { mutableStateFlow ->
                    mutableStateFlow.value = DocumentVaultUiState.copyWith(
                        mutableStateFlow.value,
                        null,
                        null,
                        false,
                        (false),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        262095
                    )
                }
                return Unit
            }

            // The do-while compareAndSet loop rereads the state on each pass. If another writer
            // replaced it between the read and the swap, compareAndSet fails and the copy is
            // rebuilt from the newer value, so that concurrent update is not overwritten.
            24 -> {
                (receiver as HeritageRepository).uiState.let { mutableStateFlow ->
                    do {
                        // Declared inside the body, value is still visible in the while condition,
                        // which Kotlin allows for do-while.
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value as HeritageProfilesUiState,
                            HeritageProfilesUiState.copyWith(
                                value,
                                null,
                                null,
                                false,
                                (false),
                                (true),
                                (false),
                                value.profile,
                                null,
                                (false),
                                (false),
                                null,
                                null,
                                1967
                            )
                        )
                    )
                }
                return Unit
            }

            // Builds the same copy as kind 24 except that the fifth flag is false instead of true
            // and the final int differs; both keep value.profile.
            25 -> {
                (receiver as HeritageRepository).uiState.let { mutableStateFlow ->
                    do {
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value as HeritageProfilesUiState,
                            HeritageProfilesUiState.copyWith(
                                value,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                (false),
                                value.profile,
                                null,
                                (false),
                                (false),
                                null,
                                null,
                                6063
                            )
                        )
                    )
                }
                return Unit
            }

            // Kinds 26 and 27 pair up the same way on the sixth flag (true here, false in 27).
            // They pass null where 24 and 25 keep profile, and keep value.relationDraft instead.
            26 -> {
                (receiver as HeritageRepository).uiState.let { mutableStateFlow ->
                    do {
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value as HeritageProfilesUiState,
                            HeritageProfilesUiState.copyWith(
                                value,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                (true),
                                null,
                                value.relationDraft,
                                (false),
                                (false),
                                null,
                                null,
                                1887
                            )
                        )
                    )
                }
                return Unit
            }

            27 -> {
                (receiver as HeritageRepository).uiState.let { mutableStateFlow ->
                    do {
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value as HeritageProfilesUiState,
                            HeritageProfilesUiState.copyWith(
                                value,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                (false),
                                null,
                                value.relationDraft,
                                (false),
                                (false),
                                null,
                                null,
                                5983
                            )
                        )
                    )
                }
                return Unit
            }

            // Kinds 20 (FamilyMembersViewModel.setDialogVisible), 5-10 and
            // 21 (other areas' view models) wait in ChatActionDispatcherBranches.kt; kinds 0-4, 11
            // and 12 are library code (src/main/library-copies).
            28 -> {
                (receiver as PhotoViewModel).uiState.let { mutableStateFlow ->
                    do {
                        // Resets the photo view under the same retry loop, passing 0 in the
                        // argument position that the default branch fills with its clamped next
                        // index.
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value,
                            MemorialDetailUiState.copyWith(
                                value,
                                null,
                                null,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                (false),
                                null,
                                null,
                                114687
                            )
                        )
                    )
                }
                return Unit
            }

            else -> {
                (receiver as PhotoViewModel).uiState.let { mutableStateFlow ->
                    do {
                        // Any kind not matched above lands here, so receiver must then be a
                        // PhotoViewModel. Each pass recomputes the step from freshly read state.
                        val value = mutableStateFlow.value
                        var memorialDetailUiState = value as MemorialDetailUiState
                        // With no slides, lastIndex would be -1 and the clamp would pick -1.
                        // Skipping the copy leaves the state as it is, and compareAndSet(value,
                        // value) then ends the loop unless another writer changed it.
                        val isEmpty = memorialDetailUiState.slides.isEmpty()
                        if (isEmpty) {

                        } else {
                            // Advance to the next photo, stopping at the last one.
                            val next = memorialDetailUiState.selectedIndex + 1
                            // Example: three slides give lastIndex 2. From selectedIndex 1, next
                            // is 2 and is used; from 2, next is 3, which exceeds 2, so the index
                            // stays 2.
                            val lastIndex = memorialDetailUiState.slides.lastIndex
                            // The copy replaces the var, so the while condition swaps in the
                            // advanced state, while value remains the snapshot that compareAndSet
                            // compares against.
                            memorialDetailUiState = MemorialDetailUiState.copyWith(
                                memorialDetailUiState,
                                null,
                                null,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                if (next > lastIndex) lastIndex else next,
                                (false),
                                null,
                                null,
                                122879
                            )
                        }
                    } while (!mutableStateFlow.compareAndSet(value, memorialDetailUiState))
                }
                return Unit
            }
        }
    }
}

// This file names the admin state's fields as the tools' actions read them: selectedMember is the
// member to move, memberToConfirm the member to delete, family the family (familyInfo).
private val AdminUiState.selectedMember: Member? get() = selectedMemberToMove
/**
 * These extensions are private to this file, and Kotlin resolves a member property before an
 * extension of the same name, so they apply only where AdminUiState has no such members.
 */
private val AdminUiState.memberToConfirm: Member? get() = selectedMemberToDelete
private val AdminUiState.family: Family? get() = familyInfo
