/*
 * Plays audio-tour media through a single MediaPlayer, driven by events that callers post into a
 * channel. One coroutine drains the channel in order and turns each event into queue or player
 * actions. A second coroutine watches the playback state and, on Completed or Error, takes the
 * next item off the queue. The playback state and the queue are exposed as LiveData, and the queue
 * list is changed in place and then re-set so observers hear of it. While media plays, a ticker
 * job posts a Playing state each second; it is cancelled on pause, stop, completion, error and
 * before new media is prepared.
 */
package com.velraria.activities.liveaudiotours.mediaplaying

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.velraria.extras.FerryApp
import java.util.LinkedList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MediaPlayingViewModel(val application: FerryApp): AndroidViewModel(application) {

    companion object {
        const val TAG = "MediaPlayingViewModel"
    }

    /**
     * Control events such as Rewind, Stop and Pause carry no media, so their mediaInfoToPlay is
     * null.
     */
    sealed class MediaPlayEvent(val mediaInfoToPlay: MediaToPlay?) {
        data class Queue(val mediaToPlay: MediaToPlay): MediaPlayEvent(mediaToPlay)
        data class Play(val mediaToPlay: MediaToPlay): MediaPlayEvent(mediaToPlay)
        data class SeekTo(val seekTo: Int, val mediaToPlay: MediaToPlay): MediaPlayEvent(mediaToPlay)
        object Rewind: MediaPlayEvent(null)
        object Stop: MediaPlayEvent(null)
        object Pause: MediaPlayEvent(null)
    }

    /**
     * Every state except None carries the media it concerns, and playEvent compares that media to
     * choose between resuming and preparing again.
     */
    sealed class MediaPlayState(val mediaInfoToPlay: MediaToPlay?) {
        object None: MediaPlayState(null)
        data class Preparing(val startAt: Int, val mediaToPlay: MediaToPlay): MediaPlayState(mediaToPlay)
        data class Playing(val currentAt: Int, val duration: Int, val mediaToPlay: MediaToPlay): MediaPlayState(mediaToPlay)
        data class Paused(val pausedAt: Int, val duration: Int, val mediaToPlay: MediaToPlay): MediaPlayState(mediaToPlay)
        data class Completed(val mediaToPlay: MediaToPlay): MediaPlayState(mediaToPlay)
        data class Error(val exception: Exception, val mediaToPlay: MediaToPlay): MediaPlayState(mediaToPlay)
    }

    private val mediaEventChannel = Channel<MediaPlayEvent>(Channel.UNLIMITED)

    private val _mediaPlayingState: MutableLiveData<MediaPlayState> = MutableLiveData(MediaPlayState.None)
    val mediaPlayingState: LiveData<MediaPlayState> = _mediaPlayingState

    private val _showItemsInQueue: MutableLiveData<Boolean> = MutableLiveData(true)
    val showItemsInQueue: LiveData<Boolean> = _showItemsInQueue

    /**
     * filePath serves as the identity when deduplicating the queue and checking the played cache;
     * manualOverride lets an already played path be queued again.
     */
    data class MediaToPlay(
        val filePath: String,
        val title: String,
        val durationInSeconds: Int,
        val manualOverride: Boolean = false
    )

    private val _queueMediaPlayItems: MutableLiveData<LinkedList<MediaToPlay>> = MutableLiveData(LinkedList())
    val queueMediaPlayItems: LiveData<LinkedList<MediaToPlay>> = _queueMediaPlayItems

    /**
     * Holds the path of each item that reached Completed, and queueEvent consults it so finished
     * media is not queued again.
     */
    private val _alreadyPlayedCache = MutableLiveData<LinkedList<String>>(LinkedList())

    init {
        // The collector runs in viewModelScope, so the handlers run one at a time in the order the
        // events were posted.
        viewModelScope.launch {
            mediaEventChannel.receiveAsFlow().collect {
                it?.let { mediaEvent ->
                    when(mediaEvent) {
                        is MediaPlayEvent.Play -> {
                            // Play is handled the same as Queue, so the media starts at once only
                            // when queueEvent finds the player free.
                            queueEvent(mediaEvent.mediaToPlay)
                        }
                        is MediaPlayEvent.Stop -> stopEvent()
                        is MediaPlayEvent.Pause -> pauseEvent()
                        is MediaPlayEvent.Rewind -> rewindEvent()
                        is MediaPlayEvent.SeekTo -> seekToEvent(mediaEvent.seekTo)
                        is MediaPlayEvent.Queue -> queueEvent(mediaEvent.mediaToPlay)
                    }
                }
            }
        }

        viewModelScope.launch {
            // Error advances the queue just like Completed, but only Completed records the path as
            // played.
            _mediaPlayingState.asFlow().collect {
                it?.let { mediaState ->
                    when(mediaState) {
                        is MediaPlayState.Completed -> {
                            _alreadyPlayedCache.value?.add(mediaState.mediaToPlay.filePath)
                            playNextFromQueue()
                        }
                        is MediaPlayState.Error -> playNextFromQueue()
                        else -> {

                        }
                    }
                }
            }
        }
    }

    fun postMediaEvent(mediaPlayEvent: MediaPlayEvent) {
        // The event goes into an unbounded channel, so events posted in quick succession all
        // reach the collector in order.
        mediaEventChannel.trySend(mediaPlayEvent)
    }

    fun closePlayerIfRunning() {
        mediaEventChannel.trySend(MediaPlayEvent.Stop)
    }

    /**
     * Example: if the state is Paused(A) and A is requested, the existing player resumes and the
     * ticker restarts; if the state is Completed(A), A is prepared from scratch.
     */
    private fun playEvent(newMediaToPlayItem: MediaToPlay) {
        // Resume the same media if it has not completed or failed, otherwise prepare the new media to play
        if (_mediaPlayingState.value?.mediaInfoToPlay == newMediaToPlayItem &&
            _mediaPlayingState.value !is MediaPlayState.Completed &&
            _mediaPlayingState.value !is MediaPlayState.Error
        ) {
            // The isInitialized check is needed because the lateinit player is unset until the
            // first prepareMediaAndPlay.
            if (::mediaPlayer.isInitialized) mediaPlayer.start()
            startDurationUpdateJob(newMediaToPlayItem)
        } else {
            prepareMediaAndPlay(newMediaToPlayItem)
        }
    }

    /**
     * Example: while Playing(A), queueing B adds B to the queue; with an empty queue and a Paused
     * state, B goes straight to playEvent.
     */
    private fun queueEvent(queueMediaToPlayItem: MediaToPlay) {
        Log.e("queueMediaToPlayItem", "$queueMediaToPlayItem")
        Log.e("_mediaPlayingState.value", "${_mediaPlayingState.value}")

        // A new item waits in the queue if something is already queued or the player is busy.
        // Preparing and Playing count as busy. It plays at once only from None, Paused, Completed
        // or Error.
        if (_queueMediaPlayItems.value?.isNotEmpty() == true ||
            (_mediaPlayingState.value !is MediaPlayState.None &&
                    _mediaPlayingState.value !is MediaPlayState.Paused &&
                    _mediaPlayingState.value !is MediaPlayState.Error &&
                    _mediaPlayingState.value !is MediaPlayState.Completed
            )
        ) {
            // Only queue media that is not queued, not currently playing, and not already played unless overridden
            if (_queueMediaPlayItems.value?.find { it.filePath == queueMediaToPlayItem.filePath } == null &&
                _mediaPlayingState.value?.mediaInfoToPlay?.filePath != queueMediaToPlayItem.filePath &&
                (_alreadyPlayedCache.value?.find { it == queueMediaToPlayItem.filePath } == null || queueMediaToPlayItem.manualOverride)
            )
                // notifyObserver still fires when a duplicate or already played item is skipped.
                _queueMediaPlayItems.value?.add(queueMediaToPlayItem)
            notifyObserver(_queueMediaPlayItems)
        } else {
            playEvent(queueMediaToPlayItem)
        }
    }

    private fun clearTheQueue() {
        // postValue swaps in a fresh list asynchronously rather than emptying the current one.
        _queueMediaPlayItems.postValue(LinkedList())
    }

    /**
     * Items are matched by title rather than path, and every match is removed.
     */
    fun removeFromQueue(item: MediaToPlay) {
        _queueMediaPlayItems.value?.removeIf { it.title == item.title }
        notifyObserver(_queueMediaPlayItems)
    }

    private fun playNextFromQueue() {
        // On an empty queue pollFirst returns null, so nothing starts and the state stays as it
        // was.
        _queueMediaPlayItems.value?.pollFirst()?.let {
            playEvent(it)
        }
        notifyObserver(_queueMediaPlayItems)
    }

    private fun <T> notifyObserver(liveData: MutableLiveData<T>) {
        // Re-setting the same list instance makes observers fire after in-place changes; setValue
        // must run on the main thread.
        liveData.value = liveData.value
    }

    private fun rewindEvent() {

    }

    private fun seekToEvent(seekTo: Int) {

    }

    private fun pauseEvent() {
        // The player is paused only from Playing, and only Playing is turned into Paused, keeping
        // the last reported position and duration.
        if (::mediaPlayer.isInitialized && _mediaPlayingState.value is MediaPlayState.Playing) mediaPlayer.pause()
        releaseDurationUpdateJob()
        (_mediaPlayingState.value as? MediaPlayState.Playing)?.let { prevState ->
            _mediaPlayingState.postValue(MediaPlayState.Paused(prevState.currentAt, prevState.duration, prevState.mediaToPlay))
        }
    }

    /**
     * Stop resets to None and also drops every queued item.
     */
    private fun stopEvent() {
        releaseMediaPlayer()
        releaseDurationUpdateJob()
        _mediaPlayingState.postValue(MediaPlayState.None)
        clearTheQueue()
    }


    /**
     * Both are lateinit and replaced on each prepare, so every use is guarded by isInitialized.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var durationUpdateJob: Job

    private fun prepareMediaAndPlay(mediaToPlay: MediaToPlay) {
        // The previous player and ticker are released first so that only one instance ever
        // produces sound or posts states.
        releaseMediaPlayer()
        releaseDurationUpdateJob()
        val uri = Uri.parse(mediaToPlay.filePath)
        val player = MediaPlayer()
        try {
            player.run {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA).build()
                )
                setScreenOnWhilePlaying(true)
                setDataSource(application, uri)
                // Posting Completed hands control to the state collector, which records the path
                // and plays the next queued item.
                setOnCompletionListener {
                    releaseMediaPlayer()
                    releaseDurationUpdateJob()
                    _mediaPlayingState.postValue(MediaPlayState.Completed(mediaToPlay))
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                setOnErrorListener { mp, what, extra ->
                    releaseDurationUpdateJob()
                    _mediaPlayingState.postValue(
                        MediaPlayState.Error(
                            Exception("Error : $what"),
                            mediaToPlay
                        )
                    )
                    return@setOnErrorListener true
                }
                // prepare() blocks until the source is ready; a failure here or in setDataSource
                // lands in the catch and posts Error.
                prepare()
                start()
                startDurationUpdateJob(mediaToPlay)
            }
        } catch (e: Exception) {
            _mediaPlayingState.postValue(MediaPlayState.Error(e, mediaToPlay))
        }
        // The player is stored after the try, so later release calls reach this instance.
        mediaPlayer = player
    }

    private fun startDurationUpdateJob(mediaToPlay: MediaToPlay) {
        // With repeatMillis 1000 the state is posted at about 0, 1000 and 2000 ms, until
        // releaseDurationUpdateJob cancels the returned Deferred.
        durationUpdateJob = launchPeriodicAsync(viewModelScope, repeatMillis = 1000) {
            _mediaPlayingState.postValue(
                MediaPlayState.Playing(
                    mediaPlayer.currentPosition,
                    mediaPlayer.duration,
                    mediaToPlay
                )
            )
        }
    }

    // Runs the action every repeatMillis while the scope is active, or once if repeatMillis is not positive
    private fun launchPeriodicAsync(
        scope: CoroutineScope,
        repeatMillis: Long,
        action: () -> Unit
    ): Deferred<Unit> = scope.async {
        // The isActive check and the cancellable delay let cancel() end the loop between ticks.
        if (repeatMillis > 0) {
            while (isActive) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }

    private fun releaseMediaPlayer() {
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
    }

    private fun releaseDurationUpdateJob() {
        if (::durationUpdateJob.isInitialized) {
            durationUpdateJob.cancel()
        }
    }

    /**
     * Frees the native player and stops the ticker when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        releaseMediaPlayer()
        releaseDurationUpdateJob()
    }
}
