/*
 * Starts each MediaPlayer the moment its preparation finishes, so playback begins without a
 * separate start call.
 */
package app.family;

import android.media.MediaPlayer;

public final class AutoStartListener implements android.media.MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer preparedMp) {
        preparedMp.start();
    }
}
