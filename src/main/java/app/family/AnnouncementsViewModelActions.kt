package app.family

import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessages
import com.google.firebase.auth.FirebaseAuth
import com.valtetro.app.core.model.Announcement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The announcement screens' calls on MemorialViewModel (the announcements pager, a Java class),
// under the names the screens use.

@Suppress("UNCHECKED_CAST")
val MemorialViewModel.isLoading: StateFlow<Boolean>
    get() = loading as StateFlow<Boolean>

/** True while a new announcement is being posted. */
val MemorialViewModel.isSubmitting: StateFlow<Boolean>
    get() = isPosting

/** Loads the first page of the family's announcements (the pager's id is the family id). */
fun MemorialViewModel.loadAnnouncements(familyId: String) {
    memorialId = familyId
    loadPage(true)
}

/** Loads one announcement into selectedAnnouncement. */
@Suppress("UNCHECKED_CAST")
fun MemorialViewModel.loadAnnouncement(announcementId: String) {
    viewModelScope.launch {
        runCatching { repository.getAnnouncement(announcementId) }
            .onSuccess { (_selection as MutableStateFlow<Announcement?>).value = it }
            .onFailure { (_error as MutableStateFlow<String?>).value = ErrorMessages.userMessage(it) }
    }
}

/** Marks the announcement read by the signed-in user, in the store and in the list shown. */
@Suppress("UNCHECKED_CAST")
fun MemorialViewModel.markAsRead(announcement: Announcement) {
    val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
    viewModelScope.launch {
        runCatching { repository.markAnnouncementRead(announcement.announcementId, userId) }
            .onSuccess {
                (_items as MutableStateFlow<List<Announcement>>).update { list ->
                    list.map { if (it.announcementId == announcement.announcementId) it.copy(readBy = (it.readBy + userId).distinct()) else it }
                }
            }
            .onFailure { (_error as MutableStateFlow<String?>).value = ErrorMessages.userMessage(it) }
    }
}
