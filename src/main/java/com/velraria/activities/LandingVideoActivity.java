/*
 * Landing screen that loops a bundled video with touches blocked and no playback controls, tints
 * the next button from the app config, and hands off to the main activity when that button is
 * pressed. The music stream is muted in onCreate and on each onResume and unmuted in onPause, so
 * it stays silent while this screen is in front.
 */
package com.velraria.activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityLandingVideoBinding;
import com.velraria.utils.AppUtils;

/**
 * A activity to show the video activity.
 */
public class LandingVideoActivity extends BaseActivity {

    private ActivityLandingVideoBinding binding;
    MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_video);
        setUpVideo();
        binding.btnNext.setOnClickListener(view -> redirectToHome());
        setupUI();
    }

    private void setupUI() {
        // Every link of the config chain must be non-null; if any is missing, the user sees a
        // toast and the screen closes.
        if (app != null
                && app.getFerryConfig() != null
                && app.getFerryConfig().getFerryConfigAppBuilder() != null
                && app.getFerryConfig().getFerryConfigAppBuilder().getApp() != null) {
            binding.tvTitle.setText(app.getFerryConfig().getLongDescription());
            ViewCompat.setBackgroundTintList(binding.btnNext,
                    ColorStateList.valueOf(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor() ));
        } else {
            Toast.makeText(this, "Couldn't load App config! Please re-launch the app.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void setUpVideo() {
        String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.start_video;
        playVideo(videoPath);
    }

    private void playVideo(String path) {
        if (path != null) {
            binding.videoView.setVideoURI(Uri.parse(path));
        }

        mediaController = new MediaController(this) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                }
                return true;
            }
        };

        binding.videoView.setOnClickListener(v -> {
            // Clicks on the video are ignored.
        });
        // Consuming every touch keeps VideoView from reacting to taps, and with a null controller
        // no playback controls appear.
        binding.videoView.setOnTouchListener((v, event) -> true);

        binding.videoView.setMediaController(null);
        binding.videoView.start();
        // Restarting on completion makes the video loop without end.
        binding.videoView.setOnCompletionListener(mp -> {
            binding.videoView.start();
        });

        // This mutes the system music stream, not just this view. onPause unmutes it again.
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Muted again on each return to the foreground, since onPause turned sound back on.
        setMusicMuted(true);
    }

    @Override
    protected void onPause() {
        // Unmuted before the superclass pause, so the music stream has sound again as this screen
        // leaves.
        setMusicMuted(false);
        super.onPause();
    }

    private void setMusicMuted(boolean muted) {
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, muted);
    }

    private void redirectToHome() {
        // Playback is paused before handing off to the main activity.
        binding.videoView.pause();
        AppUtils.redirectToMainHBActivity(app, this, true);
    }
}
