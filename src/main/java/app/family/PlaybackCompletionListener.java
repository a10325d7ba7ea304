/*
 * When a MediaPlayer finishes, rebuilds StoryPostViewModel's limitsState by passing every current
 * OralHistoryUiState value back into copy, except the fourth argument, which becomes null. The
 * result goes to k, so playback completion clears only that one field.
 */
package app.family;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final StoryPostViewModel this$0;

    public PlaybackCompletionListener(StoryPostViewModel storyPostViewModel) {
        this.this$0 = storyPostViewModel;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ue.w0 mutableStateFlow = this.this$0.limitsState;
        OralHistoryUiState s = (OralHistoryUiState) mutableStateFlow.getValue();
        mutableStateFlow.k(null, s.copy(s.getEntries(), s.isLoading(), s.isRecording(), null, s.getRecordingPath(), s.getShowUploadForm(), s.getSelectedType(), s.getSelectedFilter(), s.getNewTitle(), s.getNewDescription(), s.getStoryText(), s.getNewLanguage(), s.getPhotoUri(), s.getShareWithFamily(), s.isSaving(), s.getSaveError(), s.getError(), s.getSuccess()));
    }
}
