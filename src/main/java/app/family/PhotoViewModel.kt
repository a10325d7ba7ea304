package app.family

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.cast
import com.valtetro.app.core.model.AppUser
import flow.StateFlowImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.ui.screens.RelationTask
import app.request.ChatActionDispatcher
import app.family2.MemberRepository as FamilyRepository
import app.family2.MemorialRepository as PhotoRepository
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
    internal val repository = PhotoRepository()

    /** The repository and the state under the names the tribute's save (SuspendTask kind 7) uses. */
    internal val memorialRepository get() = repository
    internal val state: MutableStateFlow<MemorialDetailUiState> get() = mutableState

    internal val mutableState: MutableStateFlow<MemorialDetailUiState> = MutableStateFlow(MemorialDetailUiState())
    val uiState: MutableStateFlow<MemorialDetailUiState> = mutableState

    /** The same state under the name the Java collectors (MemorialStateCollector, MemorialLoader) read. */
    @JvmField
    val _state: StateFlowImpl<MemorialDetailUiState> = StateFlowImpl(mutableState)

    var familyId: String = ""

    /** The loaded family and member ("familyId:memberId") and their three listeners (AppStateCoroutine 10). */
    var loadedKey: String? = null
    var memberJob: Job? = null
    var familyJob: Job? = null
    var familyExtraJob: Job? = null

    /**
     * Follows the memorial's member, media and tributes in [user]'s family (AppStateCoroutine 10: a call for
     * another member cancels the earlier listeners); each source that fails writes its own message and stops
     * (MemorialLoader).
     */
    fun load(user: AppUser, memberId: String) {
        this.memberId = memberId
        authorName = user.fullName
        viewModelScope.launch { AppStateCoroutine(10, this@PhotoViewModel, user, memberId).run(this) }
    }

    /** The member's listener (MemberDetailLoadCoroutine). */
    internal fun memberFlow(memberId: String) = store.observeMember(memberId)

    var authorName: String = ""

    /**
     * Opening the dialog always clears uploadCaption, so a caption written for an earlier photo does
     * not carry over.
     */
    fun setPhoto(uri: Uri, fileName: String, type: String) {
        mutableState.update {
            it.copy(
                pendingUri = uri,
                pendingFileName = fileName,
                uploadType = type,
                showUploadForm = true,
                uploadCaption = ""
            )
        }
    }

    /** A picked photo opens the upload form. */
    fun onPhotoPicked(uri: Uri, fileName: String) = setPhoto(uri, fileName, "PHOTO")

    /** A picked slideshow image opens the upload form. */
    fun onSlidePicked(uri: Uri, fileName: String) = setPhoto(uri, fileName, "SLIDE")

    fun onCaption(caption: String) {
        mutableState.update { it.copy(uploadCaption = caption) }
    }

    /** Closes the upload form and drops the picked file (RelationTask 1). */
    fun dismissUploadForm() = RelationTask(1, this)()

    /** Clears the note and error once shown. */
    fun clearMessages() {
        mutableState.update { it.copy(error = null, success = null) }
    }

    /** Uploads the picked file with its caption to the memorial, as [user]; the media listener then shows it. */
    fun upload(user: AppUser, context: android.content.Context) {
        val state = mutableState.value
        val uri = state.pendingUri ?: return
        val memorialId = memberId ?: return
        mutableState.update { it.copy(isUploading = true) }
        uploadJob = viewModelScope.launch {
            val position = if (state.uploadType == "SLIDE") state.slides.size else state.photos.size
            repository.uploadMedia(memorialId, user.userId, uri, state.pendingFileName, state.uploadCaption, user.fullName,
                state.uploadType, "IMAGE", position)
                .onSuccess {
                    mutableState.update {
                        it.copy(isUploading = false, showUploadForm = false, pendingUri = null, pendingFileName = "", uploadCaption = "",
                            success = context.getString(com.valtetro.app.R.string.memorial_upload_done))
                    }
                }
                .onFailure { e -> mutableState.update { it.copy(isUploading = false, error = app.errors.ErrorMessages.userMessage(e)) } }
        }
    }

    /** Adds or takes back [userId]'s emoji reaction on a tribute; a failure shows as the error. */
    suspend fun toggleTributeEmoji(tributeId: String, emoji: String, userId: String, userDisplayName: String) {
        repository.toggleReaction(tributeId, emoji, userId, userDisplayName)
            .onFailure { e -> mutableState.update { it.copy(error = app.errors.ErrorMessages.userMessage(e)) } }
    }

    /** Deletes a photo or slide (its close button); the media listener then drops it, a failure shows as the error. */
    suspend fun removeMedia(media: com.valtetro.app.data.model.MemorialMedia) {
        repository.deleteMedia(media)
            .onFailure { e -> mutableState.update { it.copy(error = app.errors.ErrorMessages.userMessage(e)) } }
    }

    /** Deletes a tribute (its author's or the admin's menu); the tributes listener then drops it, a failure shows as the error. */
    suspend fun removeTribute(tributeId: String) {
        repository.deleteTribute(tributeId)
            .onFailure { e -> mutableState.update { it.copy(error = app.errors.ErrorMessages.userMessage(e)) } }
    }

    /** Closes the slideshow (ChatActionDispatcher 28). */
    fun closeSlideshow() = ChatActionDispatcher(0, this, PhotoViewModel::class.java, "closeSlideshow", "closeSlideshow()V", 0, 28)()

    /** Moves to the next slide, stopping at the last (ChatActionDispatcher's else). */
    fun nextSlide() = ChatActionDispatcher(0, this, PhotoViewModel::class.java, "nextSlide", "nextSlide()V", 0, 29)()

    /** Moves to the previous slide, stopping at the first (RelationTask 0). */
    fun prevSlide() = RelationTask(0, this)()

    fun setSelectedIndex(index: Int) {
        mutableState.update {
            it.copy(
                slideshowIndex = index.coerceIn(0, it.slides.lastIndex.coerceAtLeast(0)),
                showSlideshow = true
            )
        }
    }
}
