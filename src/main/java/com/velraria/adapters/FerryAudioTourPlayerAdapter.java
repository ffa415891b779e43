/*
 * Shows an audio tour's chapters as a playlist and keeps each row's highlight, a level meter and a
 * shared play/pause button in step with an AudioPlayer. Row taps go through playChapter, which
 * either toggles the player for the selected chapter or moves the selection, building the
 * chapter's local file path and handing it to the player. Selection is held in two places that
 * must agree, the playPos index and each chapter's play flag, and onBindViewHolder draws rows from
 * that flag plus the player's isPlaying state. onCompletion clears the selection, and chapters are
 * matched by their order value, not by reference.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Collections2;
import com.velraria.R;
import com.velraria.databinding.RowFerryAudioPlaylistBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.audiotours.AudioTour;
import com.velraria.models.audiotours.AudioTourChapter;
import com.velraria.models.audiotours.AudioTourLocation;
import com.velraria.models.audiotours.AudioTourRoute;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.AudioPlayer;

import java.util.List;

public class FerryAudioTourPlayerAdapter extends RecyclerView.Adapter<FerryAudioTourPlayerAdapter.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    private List<AudioTourChapter> musicList;
    private AudioPlayer audioPlayer;
    /**
     * -1 means no chapter is selected. Any other value indexes musicList.
     */
    public int playPos = -1;
    private RecyclerView recyclerView;
    private AudioTourChapter currentChapter;
    /**
     * Set to the position of the most recent bind, so it follows scrolling and layout, not
     * playback.
     */
    public int pos = 0;
    public int lastPosition = -1;
    /**
     * Play/pause button outside the list; whichever row is bound with the play flag sets its
     * image.
     */
    private AppCompatImageView icPlay;
    private AudioTour audioTour;
    private AudioTourLocation location;
    private AudioTourRoute route;
    /**
     * Resolved once in the constructor and used for the text of unselected rows.
     */
    public int black;

    public FerryAudioTourPlayerAdapter(Activity activity, AudioTour audioTour, List<AudioTourChapter> musicList, AudioPlayer audioPlayer, RecyclerView recyclerView, AppCompatImageView icPlay, AudioTourLocation location, AudioTourRoute route) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        this.musicList = musicList;
        this.audioPlayer = audioPlayer;
        black = ContextCompat.getColor(activity, R.color.black);
        this.recyclerView = recyclerView;
        this.icPlay = icPlay;
        this.audioTour = audioTour;
        this.location = location;
        this.route = route;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryAudioPlaylistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_audio_playlist, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        pos = position;
        final AudioTourChapter chapter = musicList.get(position);
        holder.binding.tvName.setText(chapter.getTitle());

        holder.binding.tvNumber.setText(String.valueOf(position + 1));

        // Converted on each bind and used for the meter, the icon tint and the text of the
        // selected row.
        int color = RLUtils.getColor(location.getColor());

        // A chapter with the play flag is the selected one; the nested check picks the paused look
        // (meter frozen, play icons) or the playing look (meter running, pause icons).
        if (chapter.isPlay()) {
            if (!audioPlayer.isPlaying) {
                holder.binding.vumeter.setVisibility(View.VISIBLE);
                holder.binding.vumeter.pause();
                holder.binding.vumeter.setColor(color);

                this.icPlay.setImageResource(R.drawable.ic_fsdk_play_button);
                holder.binding.ivPlay.setImageResource(R.drawable.ic_fsdk_play_primary);
                holder.binding.ivPlay.setImageTintList(ColorStateList.valueOf(color));
                holder.binding.tvNumber.setTextColor(color);
                holder.binding.tvName.setTextColor(color);
                holder.binding.tvNumber.setVisibility(View.GONE);
            } else {
                holder.binding.vumeter.setVisibility(View.VISIBLE);
                holder.binding.vumeter.setColor(color);
                holder.binding.vumeter.resume(true);

                this.icPlay.setImageResource(R.drawable.ic_fsdk_pause_button);
                holder.binding.ivPlay.setImageResource(R.drawable.ic_fsdk_pause_primary);
                holder.binding.ivPlay.setImageTintList(ColorStateList.valueOf(color));
                holder.binding.tvNumber.setTextColor(color);
                holder.binding.tvName.setTextColor(color);
                holder.binding.tvNumber.setVisibility(View.GONE);
            }
        } else {
            // Unselected rows reset every row view the selected branches change, so a recycled row
            // does not keep an old highlight.
            holder.binding.ivPlay.setImageResource(R.drawable.ic_fsdk_play);
            holder.binding.ivPlay.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.black)));
            holder.binding.tvNumber.setTextColor(black);
            holder.binding.tvName.setTextColor(black);
            holder.binding.vumeter.setVisibility(View.GONE);
            holder.binding.tvNumber.setVisibility(View.VISIBLE);
        }

        // Tapping anywhere on the row sends that row's chapter to playChapter.
        holder.binding.lnr.setOnClickListener(v -> playChapter(chapter));

    }

    public void playChapter(AudioTourChapter chapter) {
        // The chapter is recorded here and in the app's audio tour manager before either branch
        // runs, so both hold it even if loading the file fails.
        currentChapter = chapter;
        app.getSdkAudioTourManager().setCurrentAudioTourChapter(chapter);
        // Found by order; a chapter matching none gives -1, which equals playPos while nothing is
        // selected and so takes the toggle branch.
        final int pos = getChapterIndex(chapter);
        // Tapping the selected chapter again toggles the player and redraws only that row, so its
        // icons and meter follow isPlaying.
        if (pos == playPos) {
            if (audioPlayer.isPlaying) {
                audioPlayer.pauseAudio();
            } else {
                audioPlayer.playAudio();
            }
            notifyItemChanged(pos);
        } else {

            if (playPos != -1) {
                // The old chapter's flag is cleared first so that only one chapter carries it.
                musicList.get(playPos).setPlay(false);
            }
            playPos = pos;
            // Takes the first chapter in musicList whose order compares equal, through a Guava
            // filtered view; this is the list's own object, which may be a different instance from
            // the tapped one.
            AudioTourChapter audioTourChapter = Collections2.filter(musicList, choosedAudio -> choosedAudio.getOrder().compareTo(chapter.getOrder()) == 0).stream().findFirst().orElse(null);
            // Returning here leaves playPos at the new index with no chapter flagged.
            if (audioTourChapter == null) return;
            audioTourChapter.setPlay(true);
            try {
                // For property 12, route 5, file intro and ext mp3 this gives
                // "/data/data/<package>/12/5/12_intro.mp3"; the property id is both a folder and
                // the file name prefix.
                String yourFilePath = "/data/data/" + activity.getPackageName() + "/" + location.getPropertyId() + "/" + route.getRouteId() + "/"+ location.getPropertyId() + "_" + chapter.getFile() + "." + chapter.getExt() ;
                audioPlayer.setAudioURL(yourFilePath, chapter);

                // Every row is redrawn because both the old and the new selection change.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("hbappDebug", "error loading");
            }
        }
    }

    /**
     * Linear search for the first index whose order compares equal, else -1; with orders 1, 2, 3 a
     * chapter of order 2 gives 1.
     */
    private int getChapterIndex(AudioTourChapter audioTourChapter) {
        for (int i = 0, size = musicList.size(); i < size; i++) {
            AudioTourChapter atc = musicList.get(i);
            if (atc.getOrder().compareTo(audioTourChapter.getOrder()) == 0) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    /**
     * Replaces the list and redraws; playPos keeps its value, so it has to index the flagged
     * chapter in the new list.
     */
    public void passList(List<AudioTourChapter> moviesList) {
        musicList = moviesList;
        notifyDataSetChanged();
    }

    /**
     * Clears the selected chapter's flag, redraws its row, then resets the selection fields. If
     * the lookup throws, as with playPos at -1, the catch leaves the fields after it unchanged.
     */
    public void onCompletion() {
        try {
            musicList.get(playPos).setPlay(false);
            lastPosition = -1;
            notifyItemChanged(playPos);
            playPos = -1;
            currentChapter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs playPos at a valid index, so it works only while a chapter is selected.
     */
    public String getDisplayname() {
        return musicList.get(playPos).getTitle();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowFerryAudioPlaylistBinding binding;

        public ViewHolder(RowFerryAudioPlaylistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
