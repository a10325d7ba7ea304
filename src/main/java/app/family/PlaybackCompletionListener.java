package app.family;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final StoryPostViewModel this$0;

    public PlaybackCompletionListener(StoryPostViewModel storyPostViewModel) {
        this.this$0 = storyPostViewModel;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // This runs each time playback reaches the end. It rewrites the state from its current
        // value, so the other fields are kept.
        ue.w0 mutableStateFlow = this.this$0.limitsState;
        mutableStateFlow.k(null, OralHistoryUiState.copy$default((OralHistoryUiState) mutableStateFlow.getValue(), null, false, false, null, null, false, null, null, null, null, null, null, false, false, null, null, 262135));
    }
}
