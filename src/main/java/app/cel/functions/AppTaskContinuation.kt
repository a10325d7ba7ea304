/*
 * Runs one of several suspending jobs, picked by an integer switch, and takes each job's inputs by
 * casting the three untyped constructor arguments and the invoke receiver to the types that case
 * expects. Many cases make one repository call inside runCatching, then write loading, success or
 * error fields into a view model's state. Other cases collect a repository flow into a collector
 * object or write a preference. The default case uses the receiver as a ProducerScope and feeds a
 * Firestore snapshot listener into it. Because of the casts, the switch id and argument order must
 * match what each case reads, or invoke throws.
 */
package app.cel.functions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.context.AppContextHolder as AppContext
import app.family.MemorialViewModel as AnnouncementsViewModel
import app.family.AppUpdateState
import app.family.UpToDate
import app.family.UpdateRequired
import app.family.AppUpdateViewModel
import app.family.AuthViewModel
import app.family.DocumentListCollector
import app.family.DocumentViewModel
import app.family.copy
import app.family.EventsViewModel
import app.family.events
import app.family.selectedEvent
import app.family.uiState
import app.family.authRepository
import app.family.searchMembers
import app.family.memberRepository
import app.family.familyRepository
import app.family.ViewModelCollector
import app.family.PreferenceWriter
import app.settings.SettingsStore
import app.settings.a
import app.family.MemberProfileViewModel
import app.family.MemberProfileViewModel2
import app.family.MemberSearchViewModel2
import app.family.ProfileViewModel
import app.family.RequestViewModel
import app.family.StateUpdateCollector
import app.family.StoryPostViewModel
import app.family2.BloodRequestRepository
import app.family2.CallbackRegistry as ListenerRegistry
import app.family2.ReleaseTask as ListenerRemover
import app.family2.QueryResultHandler as SnapshotForwarder
import app.errors.ErrorMessages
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
import app.cel.functions.awaitClose
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspend body shared by several coroutine call sites; [switchId] selects which one runs.
 */
class AppTaskContinuation(
    private val scope: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val switchId: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves scope null, so it fits only switch ids whose case never casts scope; cases 7, 10, 13,
     * 16 and 19 read scope and would throw with it null.
     */
    constructor(firstArg: Any?, secondArg: Any?, switchId: Int) : this(null, firstArg, secondArg, switchId)

    /**
     * Leaves both scope and firstArg null, so it suits only switch ids whose case reads neither of
     * them.
     */
    constructor(secondArg: Any?, switchId: Int) : this(null, null, secondArg, switchId)


    /**
     * Needed for the unchecked cast of the receiver to ProducerScope<Any?> in the default case.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch ends in Unit except case 19, which returns the result of its DataStore call.
        return when (switchId) {
            4 -> {
                // The application context is used only for the package manager lookup below.
                val context = (firstArg as Context).applicationContext
                // If no config arrives within 5000 ms, config is null and the state becomes UpToDate.
                val config = withTimeoutOrNull(5000L, FetchAppVersionConfig(2, null, 0)) as AppVersionConfig?
                // Stays 1 when the package info cannot be read.
                var versionCode = 1
                try {
                    // Flag 0 asks for no extra package data, because only the version code is
                    // read; a missing package raises NameNotFoundException, which the catch below
                    // absorbs.
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    // From API 28, longVersionCode holds versionCodeMajor in its high 32 bits, and
                    // toInt keeps only the low 32 bits, the plain versionCode.
                    versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo.longVersionCode.toInt()
                    } else {
                        // The int versionCode field is deprecated from API 28, so it is read only
                        // on older releases.
                        @Suppress("DEPRECATION")
                        packageInfo.versionCode
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // The state is written exactly once per run: UpdateRequired with the fetched
                // config, or UpToDate in every other case.
                val updateState = (secondArg as AppUpdateViewModel).updateState
                // An update is required only when a config was fetched and the installed code is
                // lower. For example, installed 41 with minimum 42 gives UpdateRequired, while 42
                // with minimum 42 gives UpToDate.
                updateState.value = if (config != null && versionCode < config.minimumVersionCode) {
                    UpdateRequired(config)
                } else UpToDate
                Unit
            }
            // Deletes one announcement on the server first, and changes local lists only after
            // that delete succeeds, so a failed delete leaves the screen unchanged apart from the
            // error.
            3 -> {
                val announcementId = secondArg as String
                val viewModel = firstArg as AnnouncementsViewModel
                val errorMessage = viewModel.errorMessage
                runCatching {
                    viewModel.repository.firestore.collection("announcements").document(announcementId)
                        .delete()
                        .await()
                    Unit
                }.onSuccess {
                    val selectedAnnouncement = viewModel.selectedAnnouncement
                    // A successful delete also clears any earlier error message.
                    errorMessage.value = null
                    val announcements = viewModel.announcements
                    // filter builds a new list, so the flow emits a new value, and it drops every
                    // entry with this id, duplicates included.
                    announcements.value = announcements.value.filter { it.announcementId != announcementId }
                    // The selection is cleared only when it is the deleted announcement, so
                    // viewing a different one is not disturbed.
                    if (selectedAnnouncement.value?.announcementId == announcementId) {
                        selectedAnnouncement.value = null
                    }
                }.onFailure { error ->
                    errorMessage.value = ErrorMessages.withCause("Could not delete announcement.", error)
                }
                Unit
            }
            5 -> {
                val viewModel = firstArg as AuthViewModel
                val uiState = viewModel.uiState
                // Stale success and error messages are cleared before the call, so only the
                // outcome of this request is shown.
                uiState.value = uiState.value.copy(
                    isLoading = true,
                    loadingMessage = AppContext.application.getString(R.string.auth_loading_password_reset),
                    errorMessage = null,
                    successMessage = null
                )
                val email = secondArg as String
                runCatching {
                    val repository = viewModel.authRepository
                    // Calls the "requestPasswordReset" callable with the email stripped of
                    // surrounding whitespace, so " name " is sent as "name".
                    repository.functions.getHttpsCallable("requestPasswordReset")
                        .call(mapOf("email" to email.trim()))
                        .await()
                    Unit
                }.onSuccess {
                    // errorMessage stays null from the loading step, so only the success text is
                    // shown.
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        loadingMessage = null,
                        successMessage = AppContext.application.getString(R.string.auth_success_password_reset)
                    )
                }.onFailure { error ->
                    val message = AppContext.application.getString(R.string.auth_error_password_reset)
                    // successMessage stays null from the loading step, so only the error is shown.
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        loadingMessage = null,
                        errorMessage = ErrorMessages.withCause(message, error)
                    )
                }
                Unit
            }
            7 -> {
                // Collecting suspends here for as long as the document flow keeps emitting, so
                // this case returns only once that flow ends or the coroutine is cancelled.
                val viewModel = scope as DocumentViewModel
                val repository = viewModel.repository
                val documents = ue.n0_2.f(
                    androidx.lifecycle.j0_2(repository, firstArg as String, secondArg as String, null, 15)
                )
                documents.collect(DocumentListCollector(viewModel, 0))
                Unit
            }
            8 -> {
                val viewModel = firstArg as DocumentViewModel
                val uiState = viewModel.uiState
                val document = secondArg as FamilyDocument
                runCatching {
                    viewModel.repository.deleteDocument(document)
                }.onSuccess {
                    // Sets only the success message and does not clear an earlier errorMessage.
                    uiState.value = uiState.value.copy(successMessage = "Document deleted.")
                }.onFailure { error ->
                    uiState.value = uiState.value.copy(errorMessage = ie.a_2.v0(error))
                }
                Unit
            }
            10 -> {
                val user = firstArg as AppUser
                val viewModel = scope as MemberProfileViewModel2
                // Watches the family of the given user, and each emission goes to the collector
                // together with secondArg and that user.
                viewModel.familyRepository.observeFamily(user.familyId)
                    .collect(StateUpdateCollector(viewModel, secondArg as String, user, 0))
                Unit
            }
            11 -> {
                val viewModel = firstArg as MemberProfileViewModel2
                val uiState = viewModel.uiState
                // Marks the save in progress and clears the previous error and saved-section tag
                // before writing.
                uiState.update { it.copy(isSavingAncestry = true, errorMessage = null, savedSection = null) }
                val ancestry = secondArg as FamilyAncestry
                runCatching {
                    // The document id is the familyId, so each family has one ancestry document,
                    // and set replaces it whole with a fresh updatedAt.
                    viewModel.heritageRepository.firestore.collection("family_ancestry")
                        .document(ancestry.familyId)
                        .set(ancestry.copy(updatedAt = System.currentTimeMillis()))
                        .await()
                    Unit
                }.onSuccess {
                    uiState.update {
                        // State keeps the ancestry as passed in, not the copy with the new
                        // updatedAt, so the timestamp in state is the caller's value.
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
                // Same flow as the ancestry save, keyed by userId in "heritage_profiles" and
                // tagged "profile" on success.
                uiState.update { it.copy(isSavingProfile = true, errorMessage = null, savedSection = null) }
                val profile = secondArg as HeritageProfile
                runCatching {
                    viewModel.heritageRepository.firestore.collection("heritage_profiles")
                        .document(profile.userId)
                        .set(profile.copy(updatedAt = System.currentTimeMillis()))
                        .await()
                    Unit
                }.onSuccess {
                    uiState.update {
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
                // Observes the member whose id is firstArg and hands each emission to the
                // collector along with secondArg.
                viewModel.memberRepository.observeMember(firstArg as String)
                    .collect(ViewModelCollector(2, viewModel, secondArg as String))
                Unit
            }
            14 -> {
                val viewModel = firstArg as StoryPostViewModel
                val entry = secondArg as OralHistoryEntry
                runCatching {
                    // Only failure is handled: on success this case changes no state.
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
                    // Updates only the status field to the enum name "COMPLETED", leaving other
                    // fields untouched; Firestore's update fails if the document does not exist,
                    // which lands in onFailure.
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
                // Caps the suggestions at eight: 20 results keep the first 8, and 3 results keep
                // all 3.
                val suggestions = results.take(8)
                // isSearching is reset only after the search returns.
                viewModel.uiState.update { it.copy(suggestions = suggestions, isSearching = false) }
                Unit
            }
            19 -> {
                val settings = scope as SettingsStore
                val dataStore = settings.dataStore
                // Bundles the preference key and its Long value into a writer for the DataStore
                // edit below.
                val writer = PreferenceWriter(firstArg as androidx.datastore.preferences.core.Preferences.Key<*>, secondArg as Long, null, 1)
                // The value of this call is what invoke returns for this case.
                dataStore.a(u4.c_2(writer, null, 1))
            }

            9 -> {
                val eventId = secondArg as String
                val viewModel = firstArg as EventsViewModel
                val uiState = viewModel.uiState
                runCatching {
                    // Deletes the event on the server before touching local state, as in the
                    // announcement case.
                    viewModel.repository.firestore.collection("events").document(eventId).delete().await()
                    Unit
                }.onSuccess {
                    val selectedEvent = viewModel.selectedEvent
                    // update applies the removal atomically to both events and upcomingEvents, and
                    // clears the error in the same step.
                    uiState.update { state ->
                        state.copy(
                            events = state.events.filter { it.eventId != eventId },
                            upcomingEvents = state.upcomingEvents.filter { it.eventId != eventId },
                            errorMessage = null
                        )
                    }
                    // The selected event is cleared only if it is the one just deleted.
                    if (selectedEvent.value?.eventId == eventId) {
                        selectedEvent.value = null
                    }
                }.onFailure { error ->
                    uiState.update { it.copy(errorMessage = ErrorMessages.withCause("Could not delete event.", error)) }
                }
                Unit
            }
            // The other app case (6) waits in AppTaskContinuationBranches.kt; the library branches are
            // in src/main/library-copies. The default is the family's active blood requests (BloodRequestRepository).
            else -> {
                val familyId = firstArg as String
                val producer = receiver as ProducerScope<Any?>
                // A blank id, empty or only whitespace, gets one empty list and a closed channel,
                // and no listener is registered.
                if (familyId.isBlank()) {
                    producer.trySend(emptyList<Any?>())
                    producer.close()
                } else {
                    // Listens for requests of this family with status "ACTIVE" and forwards each
                    // snapshot into the producer.
                    val registration = (secondArg as BloodRequestRepository).firestore
                        .collection("blood_requests")
                        .whereEqualTo("familyId", familyId)
                        .whereEqualTo("status", "ACTIVE")
                        .addSnapshotListener(SnapshotForwarder(producer, 9))
                    ListenerRegistry.track(registration)
                    // Keeps the producer open, and the remover is given this same registration so
                    // the listener can be detached when the flow ends.
                    producer.awaitClose(ListenerRemover(registration, 9))
                }
                Unit
            }
        }
    }
}
