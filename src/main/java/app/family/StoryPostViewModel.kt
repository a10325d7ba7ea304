package app.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessages
import app.family2.AuthRepository
import app.family2.MemberRepository
import app.family2.StoryRepository
import com.valtetro.app.core.model.OralHistoryEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.core.model.StoryVisibility
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.ui.screens.OralHistoryPlaybackLambda
import app.ui.screens.RelationTask
import app.ui.screens.StateUpdateRef
import app.cel.functions.SuspendTask
import app.actions2.ActionRunner

/**
 * The family's stories (oral histories) and the signed-in member's posting allowance under the
 * plan's story caps.
 */
class StoryPostViewModel : ViewModel() {
    val repository = StoryRepository()
    val authRepository = AuthRepository()
    val familyTreeRepository = MemberRepository()

    /** The screen state; Java readers take the field. */
    @JvmField
    val limitsState: ue.w0<OralHistoryUiState> = ue.w0(MutableStateFlow(OralHistoryUiState()))

    /** The same state under the name the story upload reads. */
    val _uiState: MutableStateFlow<OralHistoryUiState> get() = limitsState

    /** The same state under the name the story actions (RelationTask 4) read. */
    val _state: MutableStateFlow<OralHistoryUiState> get() = limitsState

    /** The state and the repository under the names a story reaction (SuspendTask kind 9) reads. */
    val state: MutableStateFlow<OralHistoryUiState> get() = limitsState
    val storyRepository: StoryRepository get() = repository

    /** The chosen story filter, which the filter reference (StateUpdateRef 9) sets beside the state's selectedFilter. */
    @JvmField
    val selectedPlan: ue.w0<StoryType?> = ue.w0(MutableStateFlow(null))

    val postingLimitState = MutableStateFlow(PostingLimitState(isLoading = true))

    /** The stories as last collected (CombinedFlowCollector 5, which also sets them as limitsState's entries). */
    val planState: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    /** The last stories load's key ("familyId:selectedId:userId", AppStateCoroutine 11): the same key starts no reload. */
    var loadedKey: String? = null
    /** The running stories load (AppStateCoroutine 11's), stopped when another starts. */
    var storiesJob: kotlinx.coroutines.Job? = null

    /** The user whose limits are wanted now; a limits load for another user is dropped. */
    var lookupKey: String? = null

    /** The strictest plan's stories a month, used when the plan cannot be read (no wait is known). */
    fun defaultLimits(userId: String): Pair<Int, Int> = PostingLimitState.PLAN_LIMITS.getValue("FREE").first to 0

    /** Reloads the posting allowance of [userId] in [familyId]. */
    fun refreshLimits(userId: String, familyId: String, role: String) {
        lookupKey = userId
        viewModelScope.launch { fetchLimits(this@StoryPostViewModel, userId, familyId, role) }
    }

    /** Shows the stories of [familyId] visible to [userId] (one member's when [memberId] is given). */
    suspend fun load(memberId: String?, familyId: String, userId: String) {
        limitsState.value = limitsState.value.copy(isLoading = true, error = null)
        LoadFamilyAction(memberId, this, familyId, userId).run()
    }

    fun onEntriesLoaded(entries: List<OralHistoryEntry>) {
        limitsState.value = limitsState.value.copy(entries = entries, isLoading = false)
    }

    fun onLoadFailed(error: Throwable) {
        limitsState.value = limitsState.value.copy(isLoading = false, error = ErrorMessages.userMessage(error))
    }

    // The stories screen's calls, under the names it uses.

    /** The screen state (limitsState). */
    val uiState: MutableStateFlow<OralHistoryUiState> get() = limitsState

    /** The signed-in member's allowance. */
    val postingLimit: StateFlow<PostingLimitState> get() = postingLimitState

    /** The stories shown: the loaded entries of the chosen type (all when no type is chosen). */
    val stories: StateFlow<List<OralHistoryEntry>> = limitsState
        .map { s -> s.entries.filter { s.selectedFilter == null || it.type.equals(s.selectedFilter.name, ignoreCase = true) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The chosen story type filter; null shows every type. */
    val filter: StateFlow<StoryType?> = limitsState.map { it.selectedFilter }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    var recorder: MediaRecorder? = null
    /** The story being played (OralHistoryPlaybackLambda sets it). */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Follows the stories [user] may see (one member's when [memberId] is given) and reloads the allowance: the first
     * commit's AppStateCoroutine 11 (a load per family, member and user key).
     */
    fun loadStories(user: AppUser?, memberId: String?) {
        viewModelScope.launch { AppStateCoroutine(11, user, this@StoryPostViewModel, memberId).run(this) }
    }

    fun showUpload() = limitsState.update { it.copy(showUploadForm = true, saveError = null) }
    /** Closes the story form and clears it (RelationTask 4), unless a save is running. */
    fun dismissUpload() = RelationTask(4, this)()
    /** The story form's photo (StateUpdateRef 15, which also clears the last save error). */
    fun onPhotoSelected(uri: Uri?) {
        StateUpdateRef(1, this, StoryPostViewModel::class.java, "onPhotoSelected", "onPhotoSelected(Landroid/net/Uri;)V", 0, 15)(uri)
    }

    /** Records audio to a new file in the cache (the permission request's grant). */
    fun startRecording(context: Context) =
        startRecording(File(context.cacheDir, "familyapp_story_${System.currentTimeMillis()}.m4a").absolutePath)

    /** Records audio to [path] (the record button, ActionRunner 5); the state marks it started (RelationTask 2). */
    fun startRecording(path: String) {
        recorder?.release()
        recorder = null
        var created: MediaRecorder? = null
        runCatching {
            @Suppress("DEPRECATION")
            val r = MediaRecorder()
            created = r
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(path)
            r.prepare()
            r.start()
            recorder = r
        }.onSuccess {
            limitsState.update { it.copy(recordingPath = path, saveError = null) }
            RelationTask(2, this)()
        }.onFailure { e ->
            created?.release()
            limitsState.update { it.copy(isRecording = false, saveError = ErrorMessages.userMessage(e)) }
        }
    }

    /**
     * Plays the story's audio (OralHistoryPlaybackLambda 0), or stops it when it is the one playing
     * (RelationTask 3).
     */
    fun togglePlayback(entry: OralHistoryEntry) {
        val play: () -> Unit = OralHistoryPlaybackLambda(this, entry, 0)
        if (limitsState.value.playingEntryId == entry.entryId) RelationTask(3, this)() else play()
    }

    /** Releases the player and marks no story playing. */
    fun stopPlayback() {
        mediaPlayer?.release()
        mediaPlayer = null
        limitsState.update { it.copy(playingEntryId = null) }
    }

    /** Deletes the story (OralHistoryPlaybackLambda 1, which launches AppTaskContinuation 14). */
    fun deleteStory(entry: OralHistoryEntry) {
        val delete: () -> Unit = OralHistoryPlaybackLambda(this, entry, 1)
        delete()
    }

    /** Switches the story between private and shared with the family. */
    fun toggleVisibility(entry: OralHistoryEntry) {
        val next = if (entry.visibility == StoryVisibility.PRIVATE.name) StoryVisibility.FAMILY else StoryVisibility.PRIVATE
        viewModelScope.launch {
            runCatching { repository.setVisibility(entry.entryId, next.name) }
                .onFailure { e -> limitsState.update { it.copy(error = ErrorMessages.userMessage(e)) } }
        }
    }

    /** Sets the signed-in member's reaction; the same emoji again takes it back. */
    fun react(entry: OralHistoryEntry, emoji: String) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        if (entry.reactions[uid] != emoji) {
            // A new reaction is SuspendTask kind 9.
            viewModelScope.launch { SuspendTask(this@StoryPostViewModel, entry, uid, emoji, 9).invoke(this) }
            return
        }
        viewModelScope.launch {
            runCatching { repository.setReaction(entry.entryId, uid, null) }
                .onFailure { e -> limitsState.update { it.copy(error = ErrorMessages.userMessage(e)) } }
        }
    }

    /**
     * Posts the form as [user]'s story (ActionRunner kind 6): checked, within the plan's caps, shared with
     * the family when chosen (admins' always).
     */
    fun saveStory(user: AppUser, memberId: String?, memberName: String?, context: Context) {
        ActionRunner(this, user, memberId, memberName.orEmpty(), context)()
    }

    override fun onCleared() {
        recorder?.release()
        mediaPlayer?.release()
    }

    companion object {
        /** The allowance load ([role] is not used: the plan alone sets the caps). */
        @JvmStatic
        suspend fun fetchLimits(viewModel: StoryPostViewModel, userId: String, familyId: String, role: String?) {
            coroutineScope { StoryQuotaCoroutine(viewModel, userId, familyId, userId, userId).run(this) }
        }
    }
}
