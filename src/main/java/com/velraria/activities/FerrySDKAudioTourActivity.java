/*
 * Plays an audio tour for a chosen location. The location either takes its only route directly or
 * asks the user through AudioRouteDialog. The route's audio files are fetched, and the first tour
 * returned becomes active, which builds the chapter list adapter around the shared AudioPlayer.
 * The player reports back through onPlayerEvents to drive the time labels, seek bar and play/pause
 * icon. When a chapter completes, or an "event_audio_added" local broadcast arrives, the next
 * chapter from the tour manager is played if the route allows auto-play. The order location, then
 * route, then tour matters, because setAudioTour hands the current location and route to the
 * adapter and the tour manager.
 */
package com.velraria.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.adapters.FerryAudioTourPlayerAdapter;
import com.velraria.databinding.ActivityFerrySdkaudioTourBinding;
import com.velraria.dialog.AudioRouteDialog;
import com.velraria.models.audiotours.AudioTour;
import com.velraria.models.audiotours.AudioTourLocation;
import com.velraria.models.audiotours.AudioTourRoute;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AudioPlayer;
import com.velraria.utils.onPlayerEvents;
import com.squareup.picasso.Picasso;

import dmax.dialog.SpotsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the AudioPlayer's event listener and the seek bar's listener, so playback
 * progress and user seeks meet in this one object.
 */
public class FerrySDKAudioTourActivity extends FerryBaseActivity implements onPlayerEvents, SeekBar.OnSeekBarChangeListener {
    private ActivityFerrySdkaudioTourBinding binding;
    private FerryAudioTourPlayerAdapter adapter;
    /**
     * Mirrors the last mute state applied to the music stream; the volume icon flips it.
     */
    private boolean muted;
    private AudioPlayer audioPlayer;
    /**
     * Holds the result of the last fetchAudioFiles call; it is handed to the language selection
     * screen.
     */
    private List<AudioTour> audioTourList;
    private AudioTour audioTour;
    /**
     * The onCompletion method and the broadcast receiver read this route to decide whether to
     * auto-play the next chapter.
     */
    private AudioTourRoute audioTourRoute;
    private AudioTourLocation audioTourLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkaudio_tour);
        // The init method runs after the binding exists because it wires listeners on bound views,
        // and before any location is applied so the AudioPlayer is ready when an adapter is built.
        init();
        // Only a launch carrying a location starts the location, route and tour chain; otherwise
        // the bottom bar stays hidden.
        if (getIntent().hasExtra("selected_audio_tour_location")) {
            audioTourLocation = getIntent().getParcelableExtra("selected_audio_tour_location");
            setAudioTourLocation(getIntent().getParcelableExtra("selected_audio_tour_location"));
        }
        // Unmutes the music stream on every creation, so a mute left from an earlier visit does
        // not carry over.
        setMuted(false);
    }


    /**
     * Takes the tour chosen on the language screen; any result other than RESULT_OK is ignored.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    // The enableReceiver method unregisters before it registers, so calling it
                    // here and again in onResume still leaves one registration.
                    enableReceiver();
                    setAudioTour((AudioTour) data.getExtras().getSerializable("selected_audio_tour"));
                }
            });

    /**
     * Handles a returned location the same way: the extra is read as a Serializable and route
     * selection restarts through setAudioTourLocation.
     */
    ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    enableReceiver();
                    setAudioTourLocation((AudioTourLocation) data.getExtras().getSerializable("selected_audio_tour_location"));
                }
            });


    /**
     * Null tours are ignored. Each call builds a new adapter from the tour manager's chapters for
     * this tour and route, the shared player, the play icon, and the current location and route.
     * It also records the tour as current in the manager. Colours are applied only when a location
     * is set.
     */
    public void setAudioTour(AudioTour audioTour) {
        if (audioTour == null) return;
        this.audioTour = audioTour;
        adapter = new FerryAudioTourPlayerAdapter(FerrySDKAudioTourActivity.this, audioTour, app.getSdkAudioTourManager().getAudioTourList(audioTour, audioTourRoute), audioPlayer, binding.recyclerView, binding.icPlay, audioTourLocation, audioTourRoute);
        app.getSdkAudioTourManager().setCurrentAudioTour(audioTour, audioTourRoute);
        binding.recyclerView.setAdapter(adapter);
        binding.tvLanguage.setText(audioTour.getDisplayName());
        if (audioTourLocation == null) return;
        // The location's colour value is converted by RLUtils.getColor, and the same colour is
        // applied to the bottom bar and both labels so they match.
        int mainColor = RLUtils.getColor(audioTourLocation.getColor());
        binding.llBottom.setBackgroundColor(mainColor);
        binding.tvLanguage.setBackgroundColor(mainColor);
        binding.tvRouteName.setBackgroundColor(mainColor);
    }

    /**
     * Shows the loading state and a spinner dialog, then fetches the audio files for this route
     * and location, and clears both in the callback. A null or empty result keeps the previous
     * adapter and sets no tour.
     */
    public void setAudioTourRoute(AudioTourRoute route) {
        audioTourRoute = route;
        binding.tvRouteName.setText(route.getRouteName());
        binding.stateful.showLoading();
        AlertDialog alert = new SpotsDialog.Builder().setContext(this).build();
        alert.show();
        app.getSdkAudioTourManager().fetchAudioFiles(route, audioTourLocation, tour -> {
            alert.dismiss();
            binding.stateful.showContent();
            audioTourList = tour;
            // For example, if the fetch returns English and Spanish tours, English becomes active,
            // and the language screen can switch to Spanish later.
            if (audioTourList != null && audioTourList.size() > 0)
                setAudioTour(audioTourList.get(0));
        });
    }

    /**
     * Keeps exactly one registration for "event_audio_added", however many times it is called.
     */
    public void enableReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("event_audio_added"));

    }

    /**
     * Pauses current playback before switching, and loads the image only when its URL is
     * non-empty.
     */
    public void setAudioTourLocation(AudioTourLocation location) {
        this.audioTourLocation = location;
        pausePlayer();

        if (!location.getImage().isEmpty()) {
            Picasso.get().load(location.getImage()).fit().centerCrop().into(binding.ivIcon);
        }

        // A location with one route loads it directly. A location with several routes, or none,
        // opens the route dialog, where a null choice keeps the current state.
        if (audioTourLocation.getRoutes() != null && audioTourLocation.getRoutes().size() == 1) {
            setAudioTourRoute(audioTourLocation.getRoutes().get(0));
        } else {
            new AudioRouteDialog().showDialog(this, location, route -> {
                if (route == null)
                    return;
                setAudioTourRoute(route);
            });
        }
    }


    /**
     * The player gets this activity as both its context and its event listener; the bottom bar
     * stays hidden until onPrepared runs.
     */
    private void init() {
        audioPlayer = new AudioPlayer(this, this);
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.llBottom.setVisibility(View.GONE);

        final AudioManager adaptiveVolume = (AudioManager) app.getSystemService(AUDIO_SERVICE);
        binding.icVolume.setOnClickListener(v -> FerrySDKAudioTourActivity.this.setMuted(!muted));
        binding.tvLanguage.setOnClickListener(v -> showLanguageSelections());
        // Reopens route choice for the current location, pausing playback first.
        binding.tvProperty.setOnClickListener(v -> {
            pausePlayer();
            new AudioRouteDialog().showDialog(FerrySDKAudioTourActivity.this, audioTourLocation, route -> {
                if (route == null)
                    return;
                setAudioTourRoute(route);
            });
        });
    }

    /**
     * Runs once the player has prepared a chapter: it fills the labels and starts playback. The
     * seek bar works in whole seconds, so a total of 185000 ms gives a maximum of 185. The play
     * button listener is replaced here on each prepare.
     */
    @Override
    public void onPrepared() {
        binding.tvStart.setText(RLUtils.convertMilliSecondsToHMmSs(audioPlayer.getCurrentDuration()));
        binding.tvEnd.setText(RLUtils.convertMilliSecondsToHMmSs(audioPlayer.getTotalDuration()));
        audioPlayer.playAudio();

        binding.seekBar.setProgress((int) (audioPlayer.getCurrentDuration() / 1000));
        binding.seekBar.setMax((int) (audioPlayer.getTotalDuration() / 1000));
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvNowPlay.setText(adapter.getDisplayname());
        adapter.notifyDataSetChanged();

        binding.icPlay.setImageResource(R.drawable.ic_fsdk_pause_button);
        // The button does nothing until a chapter is loaded. Otherwise it toggles playback and the
        // chapter's play flag, so the adapter rows redraw the new state.
        binding.icPlay.setOnClickListener(v -> {
            if (audioPlayer.getChapter() == null)
                return;
            if (audioPlayer.isPlaying) {
                audioPlayer.pauseAudio();
                binding.icPlay.setImageResource(R.drawable.ic_fsdk_play_button);
                audioPlayer.getChapter().setPlay(false);
            } else {
                audioPlayer.playAudio();
                binding.icPlay.setImageResource(R.drawable.ic_fsdk_pause_button);
                audioPlayer.getChapter().setPlay(true);
            }
            adapter.notifyDataSetChanged();
        });

        binding.ivRewind.setOnClickListener(v -> rewind());
    }

    /**
     * Restarts the current chapter from zero, plays it, and marks it playing so the list shows it.
     */
    private void rewind() {
        if (audioPlayer.getChapter() == null)
            return;
        audioPlayer.gotoPosition(0);
        audioPlayer.playAudio();
        binding.icPlay.setImageResource(R.drawable.ic_fsdk_pause_button);
        audioPlayer.getChapter().setPlay(true);
        adapter.notifyDataSetChanged();

    }

    /**
     * Resets the labels and seek bar, marks the chapter played, and lets the adapter react before
     * the auto-play check.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        binding.tvStart.setText("00:00");
        binding.tvEnd.setText("00:00");
        binding.seekBar.setProgress(0);
        audioPlayer.isPlaying = false;
        binding.icPlay.setImageResource(R.drawable.ic_fsdk_play_button);
        audioPlayer.getChapter().setPlayed(true);
        if (adapter != null)
            adapter.onCompletion();

        // Auto-play runs when autoPlayByLocation is true or shouldAutoPlayNextOne is TRUE; a null
        // shouldAutoPlayNextOne counts as false.
        if (audioTourRoute.getAutoPlayByLocation() || Boolean.TRUE.equals(audioTourRoute.getShouldAutoPlayNextOne())) {
            if (app.getSdkAudioTourManager().getNextAudiochapter() != null) {
                if (adapter != null) {
                    adapter.playChapter(app.getSdkAudioTourManager().getNextAudiochapter());
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onPreparingAudio() {

    }

    @Override
    public void onPlay() {

    }

    /**
     * Pauses playback and stops listening for audio events while the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableReceiver();
    }

    /**
     * Acts only while audio is playing; the icon and list are refreshed only once an adapter
     * exists.
     */
    private void pausePlayer() {
        if (audioPlayer != null)
            if (audioPlayer.isPlaying) {
                audioPlayer.pauseAudio();
                if (adapter != null) {
                    binding.icPlay.setImageResource(R.drawable.ic_fsdk_play_button);
                    adapter.notifyDataSetChanged();
                }
            }
    }

    public void setMuted(boolean m) {
        muted = m;
        final AudioManager audioManager = (AudioManager) app.getSystemService(AUDIO_SERVICE);
        // Passing 0 as flags adjusts the stream without showing the system volume panel.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
        binding.icVolume.setImageResource(muted ? R.drawable.ic_fsdk_mute : R.drawable.ic_fsdk_volume);
    }

    /**
     * Reacts to "event_audio_added" and ignores it while audio is playing. Without auto-play it
     * logs the next chapter as JSON and stops; with auto-play it plays the next chapter through
     * the adapter, if there is one.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (audioPlayer.isPlaying)
                return;
            // Applies the same rule as onCompletion: a null shouldAutoPlayNextOne is treated as
            // false.
            if (!audioTourRoute.getAutoPlayByLocation() && !((audioTourRoute.getShouldAutoPlayNextOne() != null) && audioTourRoute.getShouldAutoPlayNextOne())) {
                Log.d("hbappDebug", new Gson().toJson(app.getSdkAudioTourManager().getNextAudiochapter()));
                return;
            }
            if (app.getSdkAudioTourManager().getNextAudiochapter() != null) {
                if (adapter != null) {
                    adapter.playChapter(app.getSdkAudioTourManager().getNextAudiochapter());
                }
            } else {
                Log.d("hbappDebug", new Gson().toJson(app.getSdkAudioTourManager().getNextAudiochapter()));
            }


        }
    };


    /**
     * Progress arrives in milliseconds, so 61500 shows as the time label and puts the seek bar at
     * 61.
     */
    @Override
    public void onUpdateAudioProgress(long progress) {
        binding.tvStart.setText(RLUtils.convertMilliSecondsToHMmSs(progress));
        binding.seekBar.setProgress((int) (progress / 1000));
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Seeks only when the user releases the thumb, turning seconds back into milliseconds, so 42
     * becomes 42000.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (audioPlayer != null)
            audioPlayer.gotoPosition(seekBar.getProgress() * 1000);
    }

    private void showLanguageSelections() {
        Intent intent = new Intent(this, FerrySDKLanguageSelectionActivity.class);
        // The list is cast to ArrayList, so the fetched tour list must be an ArrayList at runtime;
        // the location goes along as a Serializable extra.
        intent.putParcelableArrayListExtra("audio_tours", (ArrayList<? extends Parcelable>) audioTourList);
        intent.putExtra("selected_audio_tour_location", (Serializable) audioTourLocation);
        launcher.launch(intent);
    }

    private void showLocationSelections() {
    }
}
