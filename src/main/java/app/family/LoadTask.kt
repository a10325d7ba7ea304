package app.family

import app.errors.ErrorMessages
import com.valtetro.app.core.model.Announcement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * One page of announcements for [MemorialViewModel.loadPage], whose "memorial" id is the family id.
 * The merged lambda's kind 1 (FamilyLoadLambda case 1 is the same load); completion is the compiled
 * constructor's slot, the launch supplies its own.
 */
class LoadTask(
    private val viewModel: MemorialViewModel,
    private val familyId: String,
    private val reset: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val loading = vm._loading as MutableStateFlow<Boolean>
        val error = vm._error as MutableStateFlow<String?>
        // The flag is reset after both success and failure.
        loading.value = true
        runCatching {
            // A reset starts again from the first page; otherwise paging continues after the stored
            // last document.
            vm.repository.getAnnouncementsPage(familyId, if (reset) null else vm.lastSnapshot)
        }.onSuccess { page ->
            error.value = null
            vm.lastSnapshot = page.lastDocument
            (vm._hasMore as MutableStateFlow<Boolean>).value = page.hasMore
            (vm._items as MutableStateFlow<List<Announcement>>).update { existing ->
                if (reset) page.items else (existing + page.items).distinctBy { it.announcementId }
            }
        }.onFailure { e ->
            error.value = ErrorMessages.withCause("Could not load announcements.", e)
        }
        loading.value = false
    }
}
