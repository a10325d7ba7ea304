/*
 * A callback that acts on one oral history entry for a StoryPostViewModel. Branch 0 calls
 * stopPlayback, builds a MediaPlayer on the entry's display media URL, hands it to the view model
 * and marks the entry as playing in the UI state held in limitsState. If any step fails, the
 * player is released unless the view model already holds it, and an error message is written into
 * that state instead. Any other branch launches an AppTaskContinuation, given argument 14, in the
 * view model's scope and returns at once.
 */
package app.ui.screens;

import android.media.MediaPlayer;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import app.callbacks.ActionCallback;
import app.cel.functions.AppTaskContinuation;
import coroutinebuilders.CoroutineBuildersKt;
import app.family.AutoStartListener;
import app.family.OralHistoryUiState;
import app.family.PlaybackCompletionListener;
import app.family.StoryPostViewModel;
import kotlin.ResultKt;
import com.valtetro.app.core.model.OralHistoryEntry;

public final class OralHistoryPlaybackLambda implements ActionCallback {
    public final StoryPostViewModel fragmentState;
    public final OralHistoryEntry entry;
    public final int branch;

    public OralHistoryPlaybackLambda(StoryPostViewModel storyPostViewModel, OralHistoryEntry entry, int i) {
        this.branch = i;
        this.fragmentState = storyPostViewModel;
        this.entry = entry;
    }

    @Override
    public final Unit invoke() {
        switch (this.branch) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                OralHistoryEntry entry = this.entry;
                StoryPostViewModel viewModel = this.fragmentState;
                ue.w0 state = viewModel.limitsState;
                viewModel.stopPlayback();
                Object result;
                MediaPlayer player = null;
                try {
                    player = new MediaPlayer();
                    player.setDataSource(entry.getDisplayMediaUrl());
                    // Both listeners are attached before prepareAsync, so they are in place before
                    // asynchronous preparation can finish.
                    player.setOnPreparedListener(new AutoStartListener());
                    player.setOnCompletionListener(new PlaybackCompletionListener(viewModel));
                    player.prepareAsync();
                    // Once this assignment runs, the player belongs to the view model: the catch
                    // below releases a player only if the failure came before this point.
                    viewModel.mediaPlayer = player;
                    OralHistoryUiState s = (OralHistoryUiState) state.getValue();
                    // The new state copies every field of the current one and replaces only the
                    // playing entry id with this entry's id.
                    OralHistoryUiState playing = s.copy(s.getEntries(), s.isLoading(), s.isRecording(), entry.getEntryId(), s.getRecordingPath(), s.getShowUploadForm(), s.getSelectedType(), s.getSelectedFilter(), s.getNewTitle(), s.getNewDescription(), s.getStoryText(), s.getNewLanguage(), s.getPhotoUri(), s.getShareWithFamily(), s.isSaving(), s.getSaveError(), s.getError(), s.getSuccess());
                    state.getClass();
                    state.updateState(null, playing);
                    result = unit;
                } catch (Throwable th) {
                    if (player != null && viewModel.mediaPlayer != player) {
                        player.release();
                    }
                    // createFailure wraps the exception as a failed result, which the check below
                    // detects.
                    result = ResultKt.createFailure(th);
                }
                // Any failure while starting playback is shown as an error message.
                if (rd.n_2.a(result) != null) {
                    OralHistoryUiState s = (OralHistoryUiState) state.getValue();
                    // Only the error field changes, so the playing entry id keeps its earlier
                    // value and a failed start does not mark this entry as playing.
                    state.updateState(null, s.copy(s.getEntries(), s.isLoading(), s.isRecording(), s.getPlayingEntryId(), s.getRecordingPath(), s.getShowUploadForm(), s.getSelectedType(), s.getSelectedFilter(), s.getNewTitle(), s.getNewDescription(), s.getStoryText(), s.getNewLanguage(), s.getPhotoUri(), s.getShareWithFamily(), s.isSaving(), s.getSaveError(), "Could not play this recording.", s.getSuccess()));
                }
                return unit;
            }
            default: {
                StoryPostViewModel viewModel = this.fragmentState;
                // The task runs in the view model's viewModelScope, so it is cancelled when that
                // view model is cleared.
                CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, (kotlin.jvm.functions.Function2) new AppTaskContinuation(viewModel, this.entry, 14), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
