package app.family

import android.net.Uri
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.core.model.OralHistoryEntry

/**
 * UI state for the Oral History screen.
 */
data class OralHistoryUiState(
    val entries:          List<OralHistoryEntry> = emptyList(),
    val isLoading:        Boolean = true,
    val isRecording:      Boolean = false,
    val playingEntryId:   String? = null,
    val recordingPath:    String? = null,
    val showUploadForm:   Boolean = false,
    val selectedType:     StoryType = StoryType.AUDIO,
    val selectedFilter:   StoryType? = null,
    // Upload form fields
    val newTitle:         String = "",
    val newDescription:   String = "",
    val storyText:        String = "",
    val newLanguage:      String = "English",
    val photoUri:         Uri? = null,
    val shareWithFamily:  Boolean = false,
    val isSaving:         Boolean = false,
    val saveError:        String? = null,
    val error:            String? = null,
    val success:          String? = null
) {
    // The upload dialog's and list's names for these fields.
    val showUpload: Boolean get() = showUploadForm
    val uploadType: StoryType get() = selectedType
    val recordingFile: String? get() = recordingPath
    val title: String get() = newTitle
    val description: String get() = newDescription
    val errorMessage: String? get() = saveError
    val playingStoryId: String? get() = playingEntryId
}

/** copy as a story's delete (AppTaskContinuation 14) sets its failure: [errorMessage] is saveError. */
fun OralHistoryUiState.copy(errorMessage: String?): OralHistoryUiState = copy(saveError = errorMessage)

/** copy as the stories' collector (CombinedFlowCollector 5) calls it, with the loaded entries untyped. */
@Suppress("UNCHECKED_CAST")
fun OralHistoryUiState.copy(entries: List<Any>, isLoading: Boolean): OralHistoryUiState =
    copy(entries = entries as List<OralHistoryEntry>, isLoading = isLoading)
