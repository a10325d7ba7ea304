package app.family

import app.cel.functions.MutableState
import app.channels.awaitClose
import app.family2.CallbackRegistry
import app.family2.FamilyDocumentRepository
import app.family2.ListDeliveryCallback
import app.family2.QueryListener
import app.family2.ReleaseAllTask
import app.interaction.EventSink
import app.interaction.LoadedValue
import app.interaction.SinkEvent
import app.interaction.SinkEventLoaded
import app.state.ResultCallback
import app.ui.ErrorText
import app.util.ActionCallback
import app.util.AnimatedValue
import app.util.AnimationSpec
import app.util.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class FamilyLoadLambda(
    private val caseIndex: Int,
    private var label: Int,
    private var scope: CoroutineScope?,
    private val payload: Any?,
    private val refresh: Boolean,
    private val owner: Any?,
) {

    /**
     * Any caseIndex other than 0 to 3 runs the animation branch. A cast throws ClassCastException
     * if owner, payload or scope does not match the case.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> loadUsers(owner as FamilyViewModel, payload as String, refresh)
        1 -> loadAnnouncements(owner as MemorialViewModel, payload as String, refresh)
        2 -> clearHolder(owner as MutableState<LoadedValue?>, payload as EventSink?, refresh)
        3 -> observeDocuments(scope as ResultCallback<*>, owner as FamilyDocumentRepository, payload as String, refresh)
        else -> runAnimation(scope as AnimatedValue, owner as AnimationSpec, payload as ActionCallback, refresh)
    }

    private suspend fun loadUsers(vm: FamilyViewModel, familyId: String, refresh: Boolean) {
        val viewModel = vm
        // A refresh leaves isLoading false and clears any earlier error before the fetch.
        viewModel.uiState.update { it.copy(isLoading = !refresh, error = null) }
        runCatching {
            // A null cursor restarts from the first page. Otherwise paging continues after the
            // stored last document.
            viewModel.memberRepository.getUsersPage(familyId, if (refresh) null else viewModel.currentFamily)
        }.onSuccess { page ->
            viewModel.currentFamily = page.lastDocument
            viewModel.uiState.update { state ->
                val usersToShow = if (refresh) page.items else (state.approvedUsers + page.items).distinctBy { it.userId }
                state.copy(
                    totalUserCount = state.pendingUsers.size + usersToShow.size,
                    approvedUsers = usersToShow,
                    approvedUsersHasMore = page.hasMore,
                    isLoading = false,
                    filteredApprovedUsers = usersToShow,
                )
            }
            // The filtered list was just reset to every user, so the active search is applied
            // again.
            viewModel.searchUsers(viewModel.uiState.value.roleSearchQuery)
        }.onFailure { e ->
            viewModel.uiState.update { it.copy(error = ErrorMessages.messageOf(e), isLoading = false) }
        }
    }

    private suspend fun loadAnnouncements(vm: MemorialViewModel, memorialId: String, refresh: Boolean) {
        val viewModel = vm
        // The flag is reset after both success and failure.
        viewModel.refreshingState.update { true }
        runCatching {
            viewModel.repository.getAnnouncementsPage(memorialId, if (refresh) null else viewModel.session)
        }.onSuccess { page ->
            viewModel.errorState.update { null }
            viewModel.session = page.lastDocument
            viewModel.loadingState.update { page.hasMore }
            viewModel.messageState.update { existing ->
                if (refresh) page.items else (existing + page.items).distinctBy { it.announcementId }
            }
        }.onFailure { e ->
            viewModel.errorState.update { ErrorText.describe("Could not load announcements.", e) }
        }
        viewModel.refreshingState.update { false }
    }

    private suspend fun clearHolder(holder: MutableState<LoadedValue?>, sink: EventSink?, refresh: Boolean) {
        val loaded = holder.value
        // With nothing loaded, nothing is delivered and the holder is left as is.
        if (loaded == null) return
        if (sink != null) {
            sink.deliver(if (refresh) SinkEvent(loaded) else SinkEventLoaded(loaded))
        }
        // The holder is cleared even when there is no sink.
        holder.value = null
    }

    private suspend fun observeDocuments(producer: ResultCallback<*>, repository: FamilyDocumentRepository, familyId: String, refresh: Boolean) {
        val firestore = repository.firestore
        val cache = LinkedHashMap<String, Any>()
        val otherCache = LinkedHashMap<String, Any>()
        val deliver = ListDeliveryCallback(producer, 0)
        // Each listener gets its own cache first and the other's second, and both share one
        // delivery callback. Each query returns at most 50 documents.
        val listener1 = firestore.collection("family_documents")
            .whereEqualTo("familyId", familyId)
            .whereEqualTo("visibility", "FAMILY_VISIBLE")
            .limit(50)
            .addSnapshotListener(QueryListener(cache, deliver, otherCache, 0))
        CallbackRegistry.registerCallback(listener1)
        // Only a refresh adds the ADMIN_ONLY listener.
        val registrations = if (!refresh) listOf(listener1) else {
            val listener2 = firestore.collection("family_documents")
                .whereEqualTo("familyId", familyId)
                .whereEqualTo("visibility", "ADMIN_ONLY")
                .limit(50)
                .addSnapshotListener(QueryListener(otherCache, deliver, cache, 1))
            CallbackRegistry.registerCallback(listener2)
            listOf(listener1, listener2)
        }
        // This suspends until the producer closes, then releases every listener registered above.
        awaitClose(producer, ReleaseAllTask(registrations, 0))
    }

    private suspend fun runAnimation(target: AnimatedValue, spec: AnimationSpec, action: ActionCallback, refresh: Boolean) {
        val targetValue = if (refresh) 1f else 0f
        AnimatedValue.animate(target, targetValue, spec, null)
        // The action runs only after the animation call returns.
        action()
    }
}
