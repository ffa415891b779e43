/*
 * Callbacks an audio player sends to one listener to report preparation, progress, start of
 * playback, buffering percent and completion.
 */
package com.velraria.utils;

import android.media.MediaPlayer;

public interface onPlayerEvents {
    void onPreparingAudio();
    void onUpdateAudioProgress(long value);
    void onPrepared();
    void onPlay();
    void onCompletion(MediaPlayer mediaPlayer);
    void onBufferingUpdate(MediaPlayer mediaPlayer, int percent );
}
