/*
 * Provides helpers that react to a signed-in user or a selected id by updating view-model fields
 * and launching loads in each view model's viewModelScope. Most helpers follow one path: read the
 * family id, return early when the user or id is null, skip when the view model already holds that
 * id, store the new id, then launch a coroutine that does the loading. Some helpers also cancel a
 * stored job before replacing it, so the newest load is the one kept in that field. Two
 * lower-level helpers run a blocking block tied to the scope's Job and start a job through an
 * atomic holder.
 */
package app.datastore

import androidx.compose.runtime.MutableState
import androidx.lifecycle.i0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.Member
import concurrency.BlockingCallGuard
import java.util.concurrent.CancellationException
import jobs.AtomicJobHolder
import jobs.JobStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import app.state2.EmptyCollectionHolder
import records.FamilyRecordSnapshot
import sorting.PrioritySortableItem
import sorting.SortableItem
import ui.AnnouncementsViewModel
import app.family.AppStateCoroutine
import ui.BirthdayEntry
import app.family.CertificateViewModel
import app.family.ChatViewModel
import app.family.EventLoaderSuspend
import app.family.EventsViewModel
import app.family.FamilyInsightsViewModel
import ui.FamilyOverviewViewModel
import ui.FamilySelectLoader
import app.family.FamilySelectViewModel
import app.family.FlowCollectLambda
import app.family.MemberPageCoroutine
import app.family.MemberProfileViewModel
import app.family.MemberSearchViewModel
import app.family.ObservableStateViewModel
import ui.ProfileLoader
import app.family.ProfileViewModel
import app.family.RequestViewModel
import app.family.SmartInsightsUiState

/**
 * The callback runs inline in the caller's coroutine, so the snapshot is handed over before this
 * function returns.
 */
private suspend fun invokeCallback(callback: (FamilyRecordSnapshot) -> Unit, snapshot: FamilyRecordSnapshot): Unit {
    callback.invoke(snapshot)
}

/**
 * Returns false for any item that is not a PrioritySortableItem, whatever its rank; for example,
 * ranks 2 against 5 give true and 5 against 2 give false.
 */
private fun isRankedNotAbove(item: SortableItem, other: SortableItem): Boolean =
    item is PrioritySortableItem && item.rank <= other.rank

@OptIn(InternalCoroutinesApi::class)
private fun blockingCall(scope: CoroutineScope, block: t0_2): Any? {
    val context = scope.coroutineContext
    try {
        val guard = BlockingCallGuard()
        // onCancelling = true makes the Job call the guard as soon as it starts cancelling, not
        // only once it completes; the returned handle is kept on the guard.
        guard.cancelHandle = context.job.invokeOnCompletion(onCancelling = true, handler = guard)
        val stateUpdater = BlockingCallGuard.state
        // A state of 0 is confirmed by a compare-and-set to the same value, retrying if another
        // thread changed it in between; states 2 and 3 also go on to run the block, and any other
        // value goes to invalidState.
        while (true) {
            val state = stateUpdater.get(guard)
            // 0 = still working, 2 and 3 = already being interrupted
            if (state != 0) {
                if (state != 2 && state != 3) BlockingCallGuard.invalidState(state)
            } else if (!stateUpdater.compareAndSet(guard, state, 0)) {
                continue
            }
            try {
                return block.invoke()
            } finally {
                // Placed in finally so clearInterrupt runs whether block returns or throws.
                guard.clearInterrupt()
            }
        }
    } catch (e: InterruptedException) {
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}

/**
 * Empties the holder and launches a JobStarter that receives the previous job, and only then tries
 * to publish the new job; false means another job was published first, while the new job has
 * already been launched.
 */
private fun startOnce(scope: CoroutineScope, holder: AtomicJobHolder): Boolean {
    val previous = holder.job.getAndSet(null)
    val job = scope.launch(block = JobStarter(previous, holder, null, 0))
    while (!holder.job.compareAndSet(null, job)) {
        if (holder.job.get() != null) return false
    }
    return true
}

/**
 * Returns false only when every requested name is among the snapshot's key names; the sentinel set
 * returns true. Example: keys a and b with names {a, c} give true, {a} gives false, and an empty
 * non-sentinel set gives false.
 */
private suspend fun collectSortedNames(snapshot: FamilyRecordSnapshot, names: Set<String>): Boolean {
    val keys = snapshot.toMap().keys
    val list = ArrayList<String>(keys.size)
    // Each later list.contains is a linear scan, so the check costs names times keys.
    for (entry in keys) list.add(entry.name)
    // The sentinel set stands for all keys
    if (names !== EmptyCollectionHolder.instance) {
        for (name in names) {
            if (!list.contains(name)) return true
        }
        return false
    }
    return true
}

/**
 * Repeating the current id does nothing; only a changed id launches work.
 */
private suspend fun markAnnouncement(viewModel: AnnouncementsViewModel, announcementId: String) {
    if (viewModel.announcementId != announcementId) {
        viewModel.announcementId = announcementId
        viewModel.viewModelScope.launch(block = i0_2(viewModel, announcementId, null, 3))
    }
}

/**
 * A null user or null familyId leaves the view model untouched.
 */
private suspend fun loadForUser(user: AppUser?, viewModel: AnnouncementsViewModel) {
    val familyId = user?.familyId ?: return
    if (viewModel.familyId == familyId) {
        // Both branches clear cursor before refresh(true), so the refresh never continues from an
        // older cursor.
        viewModel.cursor = null
        viewModel.refresh(true)
    } else {
        viewModel.familyId = familyId
        viewModel.cursor = null
        // For a new family the old announcements are emptied before refreshing, so the previous
        // family's list is dropped.
        viewModel.announcements.value = emptyList()
        viewModel.refresh(true)
    }
}

private suspend fun selectFamilyFromUser(user: AppUser?, loader: BirthdayEntry) {
    val familyId = user?.familyId ?: return
    loader.selectFamily(familyId)
}

/**
 * Keeps the stored member id if it still appears in messages, otherwise picks the first id.
 * Example: stored m2 with [m1, m2] stays m2, with [m1, m3] becomes m1, and with an empty list
 * becomes null.
 */
private suspend fun updateChatMessages(messages: List<Member>, state: MutableState<String?>) {
    if (state.value == null || messages.isEmpty()) {
        state.value = messages.firstOrNull()?.memberId
        return
    }
    for (item in messages) {
        if (item.memberId == state.value) return
    }
    state.value = messages.firstOrNull()?.memberId
}

private suspend fun appendChat(state: ChatViewModel, chat: BranchChat) {
    // The selected chat is written to stateFlow before the launch, so it is set even before the
    // launched work runs.
    state.stateFlow.value = state.stateFlow.value.copy(selectedChat = chat)
    state.viewModelScope.launch(block = i0_2(state, chat, null, 7))
}

/**
 * Selecting the event that is already selected is a no-op.
 */
private suspend fun selectEvent(viewModel: EventsViewModel, eventId: String) {
    if (viewModel.selectedEventId == eventId) return
    viewModel.selectedEventId = eventId
    viewModel.viewModelScope.launch(block = EventLoaderSuspend(viewModel, eventId, null, 0))
}

private suspend fun selectEventFamily(user: AppUser?, viewModel: EventsViewModel) {
    val familyId = user?.familyId ?: return
    if (viewModel.familyId == familyId) return
    viewModel.familyId = familyId
    viewModel.viewModelScope.launch(block = EventLoaderSuspend(viewModel, familyId, null, 1))
}

/**
 * A non-null user is required here; the same family is reloaded unless its loadJob is still
 * active, so a finished or missing job is restarted.
 */
private suspend fun setRequestFamily(viewModel: FamilyOverviewViewModel, user: AppUser) {
    val familyId = user.familyId
    if (viewModel.familyId == familyId) {
        val job = viewModel.loadJob
        if (job != null && job.isActive) return
    }
    viewModel.familyId = familyId
    // The previous job is cancelled before the new one is stored.
    viewModel.loadJob?.cancel(null)
    viewModel.loadJob = viewModel.viewModelScope.launch(block = i0_2(viewModel, familyId, null, 10))
}

private suspend fun loadMemberProfile(user: AppUser, viewModel: MemberProfileViewModel) {
    // A user without a memberId loads nothing; familyId is passed on as it is.
    val memberId = user.memberId ?: return
    viewModel.loadProfile(user.familyId, memberId)
}

private suspend fun loadRequestFamily(user: AppUser?, viewModel: RequestViewModel) {
    val familyId = user?.familyId ?: return
    // Blank ids and an unchanged family both end here without work.
    if (familyId.isBlank() || viewModel.familyId == familyId) return
    viewModel.familyId = familyId
    viewModel.loadJob?.cancel(null)
    val state = viewModel.uiState
    // isLoading is set and error cleared before the launch.
    state.value = state.value.copy(isLoading = true, error = null)
    viewModel.loadJob = viewModel.viewModelScope.launch(block = i0_2(viewModel, familyId, null, 12))
}

private suspend fun searchCertificates(user: AppUser?, viewModel: CertificateViewModel) {
    val familyId = user?.familyId ?: return
    viewModel.search(familyId)
}

private suspend fun setPreferredMember(user: AppUser?, viewModel: MemberSearchViewModel) {
    if (user == null) return
    val familyId = user.familyId ?: return
    // selectedMemberId is updated even when the family is unchanged, in which case only a search
    // with the current query runs.
    viewModel.selectedMemberId = user.memberId
    if (viewModel.familyId == familyId) {
        viewModel.search(viewModel.queryFlow.value, false)
        return
    }
    viewModel.familyId = familyId
    viewModel.viewModelScope.launch(block = MemberPageCoroutine(viewModel, familyId, null, 0))
    viewModel.viewModelScope.launch(block = MemberPageCoroutine(viewModel, familyId, null, 1))
    viewModel.viewModelScope.launch(block = MemberPageCoroutine(viewModel, familyId, null, 2))
    // recentLoaded makes this collector launch at most once per view model, across family changes.
    if (!viewModel.recentLoaded) {
        viewModel.recentLoaded = true
        viewModel.viewModelScope.launch(block = FlowCollectLambda(viewModel, null, 2))
    }
}

private suspend fun refreshInsightsFor(user: AppUser?, viewModel: FamilyInsightsViewModel) {
    val familyId = user?.familyId ?: return
    if (viewModel.familyId == familyId) return
    viewModel.familyId = familyId
    // The previous insights job is cancelled and every derived field is reset, so nothing from the
    // old family survives into the new load.
    viewModel.insightsJob?.cancel(null)
    viewModel.members = emptyList()
    viewModel.heritageProfiles = emptyList()
    viewModel.focusMemberId = null
    viewModel.hideSensitive = false
    viewModel.ancestry = null
    viewModel.preferredName = null
    viewModel.insightsState.value = SmartInsightsUiState(0)
    viewModel.insightsJob = viewModel.viewModelScope.launch(block = AppStateCoroutine(viewModel, familyId, null, 0))
}

private suspend fun loadSearchIfNeeded(user: AppUser?, viewModel: ObservableStateViewModel) {
    val familyId = user?.familyId ?: return
    // Blank or unchanged family ids are ignored.
    if (familyId.isBlank() || viewModel.familyId == familyId) return
    viewModel.familyId = familyId
    viewModel.viewModelScope.launch(block = i0_2(viewModel, familyId, null, 8))
}

private suspend fun selectMember(viewModel: ProfileViewModel, memberId: String) {
    // Re-selecting the current profile id does not reload it.
    if (viewModel.profileId == memberId) return
    viewModel.profileId = memberId
    viewModel.viewModelScope.launch(block = ProfileLoader(viewModel, memberId, null, 1))
}

private suspend fun loadFamilyForUser(user: AppUser?, viewModel: FamilySelectViewModel) {
    val familyId = user?.familyId ?: return
    // Both loaders start only when the family id is non-blank and differs from currentFamilyId.
    if (familyId.isBlank() || viewModel.currentFamilyId == familyId) return
    viewModel.currentFamilyId = familyId
    viewModel.viewModelScope.launch(block = FamilySelectLoader(viewModel, familyId, null, 0))
    viewModel.viewModelScope.launch(block = FamilySelectLoader(viewModel, familyId, null, 1))
}
