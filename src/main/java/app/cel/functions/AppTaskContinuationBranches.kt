package app.cel.functions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.family.MemorialViewModel as AnnouncementsViewModel
import app.family.AppUpdateState
import app.family.UpToDate
import app.family.UpdateRequired
import app.family.AppUpdateViewModel
import app.family.AuthViewModel
import app.family.DocumentListCollector
import app.family.DocumentViewModel
import app.family.EventsViewModel
import app.family.MemberProfileViewModel
import app.family.MemberProfileViewModel2
import app.family.MemberSearchViewModel2
import app.family.PreferenceWriter
import app.family.ProfileViewModel
import app.family.RequestViewModel
import app.family.StateUpdateCollector
import app.family.StoryPostViewModel
import app.family.ViewModelCollector
import app.family2.BloodRequestRepository
import app.family2.CallbackRegistry as ListenerRegistry
import app.family2.ReleaseTask as ListenerRemover
import app.family2.QueryResultHandler as SnapshotForwarder
import app.errors.ErrorMessages
import app.settings.SettingsStore
import app.version.FetchAppVersionConfig
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.data.model.AppVersionConfig
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

// AppTaskContinuation's app cases other than 3, 4, 5 and 8, split off when the version check (case 4) joined the build;
// each waits for what its compile-set.tsv line names.
@Suppress("UNCHECKED_CAST")
internal suspend fun AppTaskContinuation.invokeWaiting(switchId: Int, firstArg: Any?, secondArg: Any?, receiver: Any?): Any? {
        return when (switchId) {
            6 -> {
                val userId = secondArg as String
                val viewModel = firstArg as ProfileViewModel
                viewModel.profileRepository.observeProfile(userId)
                    .collect(ViewModelCollector(receiver as CoroutineScope, viewModel, userId))
                Unit
            }
            7 -> {
                val viewModel = scope as DocumentViewModel
                val repository = viewModel.repository
                val documents = ue.n0_2.f(
                    androidx.lifecycle.j0_2(repository, firstArg as String, secondArg as String, null, 15)
                )
                documents.collect(DocumentListCollector(viewModel, 0))
                Unit
            }

            9 -> {
                val eventId = secondArg as String
                val viewModel = firstArg as EventsViewModel
                val uiState = viewModel.uiState
                runCatching {
                    viewModel.repository.firestore.collection("events").document(eventId).delete().await()
                    Unit
                }.onSuccess {
                    val selectedEvent = viewModel.selectedEvent
                    // On success the event is removed from the loaded lists without reloading
                    // them. An id that is not in a list leaves that list unchanged.
                    uiState.update { state ->
                        state.copy(
                            events = state.events.filter { it.eventId != eventId },
                            upcomingEvents = state.upcomingEvents.filter { it.eventId != eventId },
                            errorMessage = null
                        )
                    }
                    // The selection is cleared only when it is the deleted event.
                    if (selectedEvent.value?.eventId == eventId) {
                        selectedEvent.value = null
                    }
                }.onFailure { error ->
                    uiState.update { it.copy(errorMessage = ErrorMessages.withCause("Could not delete event.", error)) }
                }
                Unit
            }

            10 -> {
                val user = firstArg as AppUser
                val viewModel = scope as MemberProfileViewModel2
                viewModel.familyRepository.observeFamily(user.familyId)
                    .collect(StateUpdateCollector(viewModel, secondArg as String, user, 0))
                Unit
            }

            11 -> {
                val viewModel = firstArg as MemberProfileViewModel2
                val uiState = viewModel.uiState
                // savedSection is reset first, so a marker left by an earlier save is not shown
                // while this one runs.
                uiState.update { it.copy(isSavingAncestry = true, errorMessage = null, savedSection = null) }
                val ancestry = secondArg as FamilyAncestry
                runCatching {
                    // The document key is the family id, so saving twice for one family overwrites
                    // the same document.
                    viewModel.heritageRepository.firestore.collection("family_ancestry")
                        .document(ancestry.familyId)
                        .set(ancestry.copy(updatedAt = System.currentTimeMillis()))
                        .await()
                    Unit
                }.onSuccess {
                    uiState.update {
                        // The state keeps the ancestry as it was passed in, not the copy with the
                        // new updatedAt.
                        it.copy(
                            ancestry = ancestry,
                            hasAncestry = true,
                            isEditingAncestry = false,
                            isSavingAncestry = false,
                            savedSection = "family"
                        )
                    }
                }.onFailure { error ->
                    uiState.update { it.copy(isSavingAncestry = false, errorMessage = ie.a_2.v0(error)) }
                }
                Unit
            }
            12 -> {
                val viewModel = firstArg as MemberProfileViewModel2
                val uiState = viewModel.uiState
                uiState.update { it.copy(isSavingProfile = true, errorMessage = null, savedSection = null) }
                val profile = secondArg as HeritageProfile
                runCatching {
                    // The document key is the user id, so each user has at most one heritage
                    // profile document.
                    viewModel.heritageRepository.firestore.collection("heritage_profiles")
                        .document(profile.userId)
                        .set(profile.copy(updatedAt = System.currentTimeMillis()))
                        .await()
                    Unit
                }.onSuccess {
                    uiState.update {
                        // As with ancestry, the state keeps the profile as it was passed in,
                        // without the written updatedAt.
                        it.copy(
                            profile = profile,
                            hasProfile = true,
                            isEditingProfile = false,
                            isSavingProfile = false,
                            savedSection = "profile"
                        )
                    }
                }.onFailure { error ->
                    uiState.update { it.copy(isSavingProfile = false, errorMessage = ie.a_2.v0(error)) }
                }
                Unit
            }

            13 -> {
                val viewModel = scope as MemberProfileViewModel
                viewModel.memberRepository.observeMember(firstArg as String)
                    .collect(ViewModelCollector(2, viewModel, secondArg as String))
                Unit
            }

            14 -> {
                val viewModel = firstArg as StoryPostViewModel
                val entry = secondArg as OralHistoryEntry
                // Only failure changes the UI state. A successful delete posts no message.
                runCatching {
                    viewModel.repository.deleteEntry(entry)
                }.onFailure {
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(errorMessage = "Could not delete recording.")
                }
                Unit
            }

            15 -> {
                val viewModel = firstArg as RequestViewModel
                val project = secondArg as FamilyProject
                runCatching {
                    val repository = viewModel.repository
                    val projectId = project.projectId
                    val status = ProjectStatus.COMPLETED
                    // The status is stored as the enum name, which is "COMPLETED".
                    repository.firestore.collection("family_projects").document(projectId)
                        .update("status", status.name)
                        .await()
                    Unit
                }.onSuccess {
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(successMessage = "Project marked complete.")
                }.onFailure { error ->
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(errorMessage = ie.a_2.v0(error))
                }
                Unit
            }

            16 -> {
                val viewModel = scope as MemberSearchViewModel2
                val results = viewModel.authRepository.searchMembers(firstArg as String, secondArg as String)
                // At most the first 8 results are shown. Shorter result lists are kept whole.
                val suggestions = results.take(8)
                viewModel.uiState.update { it.copy(suggestions = suggestions, isSearching = false) }
                Unit
            }
            19 -> {
                val settings = scope as SettingsStore
                val dataStore = settings.dataStore
                val writer = PreferenceWriter(firstArg as u4.e_2, secondArg as Long, null, 1)
                dataStore.a(u4.c_2(writer, null, 1))
            }
            else -> Unit
        }
}
