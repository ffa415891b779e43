/*
 * Wraps one MediaPlayer that plays a tour chapter's audio and reports its life cycle to an
 * onPlayerEvents listener. setAudioURL starts a MediaPlayerPrepare task that resets the player,
 * sets the data source and prepares it off the main thread, then back on the main thread caches
 * the durations, sets readySong and calls the listener's onPrepared; playAudio is meant to follow
 * that. While playing, a Handler reposts updateTime every second to push the position to the
 * listener. resetAudio releases the player and nulls it, and the next setAudioURL builds a new
 * one.
 */
package com.velraria.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.models.audiotours.AudioTourChapter;

import java.io.IOException;
import java.util.List;

public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {


    @Nullable
    private Activity activity;

    @NonNull
    private onPlayerEvents mListener;
    private List<String> speedList;

    /**
     * Read by updateTime on each tick; only playAudio sets it true, while pauseAudio and
     * resetAudio clear it.
     */
    public boolean isPlaying = false;


    public AudioPlayer(@NonNull Activity activity, @NonNull onPlayerEvents listener) {
        this.activity = activity;
        mListener = listener;
        initMediaPlayer();
    }

    /**
     * Created during field initialization, so it posts to the looper of the thread that constructs
     * the player.
     */
    private Handler handler = new Handler();
    private long totalDuration = 0;
    private long currentDuration = 0;
    private List<String> timeLimitList;

    public void setAudioURL(String audioFilePath, AudioTourChapter chapter) {
        // Drops any pending progress tick from the previous track before switching to the new one.
        handler.removeCallbacksAndMessages(null);

        if (mediaPlayer == null)
            initMediaPlayer();

        this.audioURL = audioFilePath;
        // cancel(false) doesn't interrupt a running doInBackground, but a cancelled AsyncTask gets
        // onCancelled instead of onPostExecute, so a superseded task never marks the new track
        // ready.
        if (prepareTask != null)
            prepareTask.cancel(false);
        prepareTask = new MediaPlayerPrepare();
        prepareTask.execute();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        this.chapter = chapter;
    }

    private MediaPlayer mediaPlayer;
    private MediaPlayerPrepare prepareTask;
    private String audioURL;
    private AudioTourChapter chapter;


    /*
     * Creates a fresh MediaPlayer for music playback
     */
    private void initMediaPlayer() {

        if (mediaPlayer != null) {
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }


    /*
     * Player starts after buffering
     * */
    public void playAudio() {
        // readySong isn't checked here, so callers wait for the listener's onPrepared; the first
        // progress tick runs one second after start.
        isPlaying = true;
        if (mediaPlayer != null)
            mediaPlayer.start();

        handler.postDelayed(updateTime, 1000);

        mListener.onPlay();
    }

    /*
     * Player pause playback
     * */
    public void pauseAudio() {
        isPlaying = false;
        if (mediaPlayer != null)
            mediaPlayer.pause();
        // Removing the pending updateTime tick stops progress updates until playAudio posts it
        // again.
        handler.removeCallbacksAndMessages(null);
    }

    /*
     * Player stop playback
     * */
    public void resetAudio() {
        isPlaying = false;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            // A released player can't be reused, hence the null; setAudioURL or the prepare task
            // creates a new one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /*
     * Audio finishes buffering
     * */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        totalDuration = mediaPlayer.getDuration();
        currentDuration = mediaPlayer.getCurrentPosition();
        // audioSessionId stays 0 until this callback runs.
        audioSessionId = mediaPlayer.getAudioSessionId();
    }

    int audioSessionId = 0;

    public long totalPlayed = 0;

    private Runnable updateTime = new Runnable() {
        public void run() {
            if (isPlaying && mediaPlayer != null) {
                totalDuration = mediaPlayer.getDuration();
                currentDuration = mediaPlayer.getCurrentPosition();

                mListener.onUpdateAudioProgress(currentDuration);

            }
            // Ticks end once the cached position equals the duration; while paused no tick is
            // pending, because pauseAudio removed it.
            if (totalDuration == currentDuration) {
                handler.removeCallbacksAndMessages(null);
                return;
            } else
                handler.postDelayed(this, 1 * 1000);
        }
    };

    /*
     * buffer progress
     * */
    @Override
    public void onBufferingUpdate(MediaPlayer mediaplayer, int percent) {
        totalDuration = mediaplayer.getDuration();
        currentDuration = mediaplayer.getCurrentPosition();

        mListener.onBufferingUpdate(mediaplayer, percent);


    }

    /*
     * audio playback complete
     * */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mListener.onCompletion(mediaPlayer);
        handler.removeCallbacksAndMessages(null);
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    /**
     * Position in milliseconds, as MediaPlayer.seekTo takes it; ignored when no player exists.
     */
    public void gotoPosition(int toPos) {
        if (mediaPlayer != null)
            mediaPlayer.seekTo(toPos);
    }

    private class MediaPlayerPrepare extends AsyncTask<Void, Void, Void> {

        private boolean failed = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work, so readySong is false while the
            // track loads.
            readySong = false;
            mListener.onPreparingAudio();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // On failure the listener has seen onPreparingAudio but never gets onPrepared, and
            // readySong stays false.
            if (failed)
                return;
            readySong = true;
            totalDuration = mediaPlayer.getDuration();
            currentDuration = mediaPlayer.getCurrentPosition();
            mListener.onPrepared();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }

                // reset puts a reused player back in its idle state so setDataSource is allowed;
                // prepare blocks until the source is ready, which is why it runs off the main
                // thread. Only IOException is caught.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioURL);
                mediaPlayer.prepare();
                mediaPlayer.setLooping(false);

            } catch (IOException e) {
                failed = true;
                e.printStackTrace();
            }
            return null;
        }
    }


    public boolean readySong = false;

    long maxTime;

    public AudioTourChapter getChapter() {
        return chapter;
    }

    public void refreshPlayBackSpeed() {
    }


}
