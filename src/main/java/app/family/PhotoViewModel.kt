package app.family

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.family2.MemberRepository as FamilyRepository
import app.data.PhotoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PhotoViewModel : ViewModel() {
    var loadJob: Job? = null
    var submitJob: Job? = null
    var uploadJob: Job? = null
    var memberId: String? = null

    private val store = FamilyRepository()
    private val photoRepository = PhotoRepository()

    private val mutableState: MutableStateFlow<MemorialDetailUiState> = MutableStateFlow(MemorialDetailUiState())
    val uiState: StateFlow<MemorialDetailUiState> = mutableState.asStateFlow()

    var authorName: String = ""

    /**
     * Opening the dialog always clears photoNote, so a note written for an earlier photo does not
     * carry over.
     */
    fun setPhoto(uri: Uri, title: String?, caption: String?) {
        mutableState.update {
            it.copy(
                photoUri = uri,
                photoTitle = title,
                photoCaption = caption,
                showPhotoDialog = true,
                photoNote = ""
            )
        }
    }

    fun setSelectedIndex(index: Int) {
        mutableState.update {
            it.copy(
                selectedPhotoIndex = index.coerceIn(0, it.slides.lastIndex.coerceAtLeast(0)),
                showPhotoViewer = true
            )
        }
    }
}
