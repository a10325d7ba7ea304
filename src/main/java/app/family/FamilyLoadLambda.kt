/*
 * Runs one of three jobs chosen by caseIndex: loading a page of family users into the admin view
 * model's state, loading a page of announcements into a memorial view model's flows, or observing
 * family documents through snapshot listeners. The two pagers follow one pattern. A refresh starts
 * from a null cursor and replaces the list; otherwise the stored cursor is passed and the new page
 * is appended and de-duplicated by id. The page's lastDocument then becomes the next cursor.
 * Failures are caught with runCatching and written into state as a message rather than rethrown.
 */
package app.family

import app.channels.awaitClose
// Kind 0's view model is the admin screen's.
import app.family.FamilyMembersViewModel as FamilyViewModel
import app.family2.CallbackRegistry
import app.family2.FamilyDocumentRepository
import app.family2.ListDeliveryCallback
import app.family2.QueryListener
import app.family2.ReleaseAllTask
import app.state.ResultCallback
import app.errors.ErrorMessages as ErrorText
import app.errors.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.flow.MutableStateFlow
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
     * Any caseIndex other than 0 and 1 observes documents (kinds 2 and 4 were library code, now in
     * src/main/library-copies). A cast throws ClassCastException
     * if owner, payload or scope does not match the case.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> loadUsers(owner as FamilyViewModel, payload as String, refresh)
        1 -> loadAnnouncements(owner as MemorialViewModel, payload as String, refresh)
        else -> observeDocuments(scope as ResultCallback<*>, owner as FamilyDocumentRepository, payload as String, refresh)
    }

    private suspend fun loadUsers(vm: FamilyViewModel, familyId: String, refresh: Boolean) {
        val viewModel = vm
        // Errors are cleared before the request; isLoading is raised only for a non-refresh load,
        // so a refresh does not set the loading flag.
        viewModel.uiState.update { it.copy(isLoading = !refresh, error = null) }
        runCatching {
            // A null cursor fetches the first page; otherwise paging continues after the document
            // saved in currentFamily by the previous success.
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
            // Reapplying the current query after the update lets the search see the new approved
            // list, since the copy above set the filtered results to the unfiltered list.
            viewModel.searchUsers(viewModel.uiState.value.roleSearchQuery)
        }.onFailure { e ->
            viewModel.uiState.update { it.copy(error = ErrorMessages.messageOf(e), isLoading = false) }
        }
    }

    private suspend fun loadAnnouncements(vm: MemorialViewModel, memorialId: String, refresh: Boolean) {
        val viewModel = vm
        // The flag is cleared after runCatching, so it is reset on both success and failure.
        viewModel.refreshingState.update { true }
        runCatching {
            viewModel.repository.getAnnouncementsPage(memorialId, if (refresh) null else viewModel.session)
        }.onSuccess { page ->
            viewModel.errorState.update { null }
            viewModel.session = page.lastDocument
            // Despite its name, loadingState is the _hasMore flow, so this records whether another
            // page exists.
            viewModel.loadingState.update { page.hasMore }
            viewModel.messageState.update { existing ->
                if (refresh) page.items else (existing + page.items).distinctBy { it.announcementId }
            }
        }.onFailure { e ->
            viewModel.errorState.update { ErrorText.describe("Could not load announcements.", e) }
        }
        viewModel.refreshingState.update { false }
    }

    /**
     * One listener always watches FAMILY_VISIBLE documents, up to 50; a refresh adds a second for
     * ADMIN_ONLY. Each QueryListener gets its own map first and the other's map third, and both
     * share one delivery callback.
     */
    private suspend fun observeDocuments(producer: ResultCallback<*>, repository: FamilyDocumentRepository, familyId: String, refresh: Boolean) {
        val firestore = repository.firestore
        val cache = LinkedHashMap<String, FamilyDocument>()
        val otherCache = LinkedHashMap<String, FamilyDocument>()
        val deliver = ListDeliveryCallback(producer, 0)
        val listener1 = firestore.collection("family_documents")
            .whereEqualTo("familyId", familyId)
            .whereEqualTo("visibility", "FAMILY_VISIBLE")
            .limit(50)
            .addSnapshotListener(QueryListener(cache, deliver, otherCache, 0))
        CallbackRegistry.registerCallback(listener1)
        val registrations = if (!refresh) listOf(listener1) else {
            val listener2 = firestore.collection("family_documents")
                .whereEqualTo("familyId", familyId)
                .whereEqualTo("visibility", "ADMIN_ONLY")
                .limit(50)
                .addSnapshotListener(QueryListener(otherCache, deliver, cache, 1))
            CallbackRegistry.registerCallback(listener2)
            listOf(listener1, listener2)
        }
        // The release task receives whichever registration list was built, one listener or two.
        awaitClose(producer, ReleaseAllTask(registrations, 0))
    }

}

// Kind 0's admin state names: totalUserCount is totalUsers, and filteredApprovedUsers the role
// section's results, which searchUsers then narrows to the active query.
private fun AdminUiState.copy(
    totalUserCount: Int,
    approvedUsers: List<AppUser>,
    approvedUsersHasMore: Boolean,
    isLoading: Boolean,
    filteredApprovedUsers: List<AppUser>,
): AdminUiState = copy(totalUsers = totalUserCount, approvedUsers = approvedUsers, approvedUsersHasMore = approvedUsersHasMore,
    isLoading = isLoading, roleSearchResults = filteredApprovedUsers)

/**
 * Forwards to the companion's searchUsers with this view model as the target.
 */
private fun FamilyViewModel.searchUsers(query: String) = FamilyViewModel.searchUsers(this, query)

// Kind 1's names for the announcements pager's flows and cursor (as LoadTask reads them).
@Suppress("UNCHECKED_CAST")
private val MemorialViewModel.refreshingState get() = _loading as MutableStateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
private val MemorialViewModel.loadingState get() = _hasMore as MutableStateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
private val MemorialViewModel.messageState get() = _items as MutableStateFlow<List<Announcement>>
@Suppress("UNCHECKED_CAST")
private val MemorialViewModel.errorState get() = _error as MutableStateFlow<String?>
/**
 * The announcement cursor is kept in lastSnapshot; loadAnnouncements reads it for the next page
 * and overwrites it on success.
 */
private var MemorialViewModel.session
    get() = lastSnapshot
    set(value) { lastSnapshot = value }
