package com.dalratra.rx.musicplayer

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dalratra.rx.musicplayer.common.Action
import com.dalratra.rx.musicplayer.common.PlaybackState
import com.dalratra.rx.musicplayer.media.Media
import com.dalratra.rx.musicplayer.media.Queue
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.IOException

/**
 * Plays a queue of Media through one MediaPlayer, driven by Actions. Every action is handled on
 * the main thread (posted there when sent from another thread), so states, positions and queues
 * are also emitted on the main thread. Positions are in milliseconds.
 */
object RxMusicPlayer {

    private const val TAG = "RxMusicPlayer"
    private const val POSITION_INTERVAL_MS = 500L

    private val actions = PublishSubject.create<Action>().toSerialized()
    private val state = BehaviorSubject.createDefault<PlaybackState>(PlaybackState.Stopped)
    private val position = BehaviorSubject.createDefault(0L)
    private val queue = BehaviorSubject.createDefault(Queue(emptyList(), 0))
    private val handler = Handler(Looper.getMainLooper())
    private var disposable: Disposable? = null
    private lateinit var context: Context
    private var player: MediaPlayer? = null
    private var prepared = false

    @Volatile
    internal var current: Media? = null
        private set

    // True from a start or resume until a pause, stop or the end, even while still preparing.
    @Volatile
    internal var playWhenReady = false
        private set

    private val positionTicker = object : Runnable {
        override fun run() {
            player?.let { position.onNext(it.currentPosition.toLong()) }
            handler.postDelayed(this, POSITION_INTERVAL_MS)
        }
    }

    /**
     * Starts handling actions. Later calls do nothing, so the player keeps going across screens.
     */
    fun start(context: Context) {
        if (disposable != null) {
            return
        }
        this.context = context.applicationContext
        disposable = actions.subscribe { action ->
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handle(action)
            } else {
                handler.post { handle(action) }
            }
        }
    }

    fun getState(): Observable<PlaybackState> = state.hide()

    fun getPosition(): Observable<Long> = position.hide()

    fun getQueue(): Observable<Queue> = queue.hide()

    internal fun send(action: Action) {
        actions.onNext(action)
    }

    private fun handle(action: Action) {
        when (action) {
            is Action.Start -> {
                queue.onNext(Queue(action.media, action.index))
                prepare()
            }
            is Action.Seek -> if (prepared) {
                player!!.seekTo(action.position.toInt())
                position.onNext(action.position)
            }
            Action.Pause -> pause()
            Action.Resume -> resume()
            Action.Stop -> stop()
            // Add, Remove, Previous and Next: nothing sends them.
            else -> {}
        }
    }

    /**
     * Replaces the player with a new one for the queue's current item and prepares it without
     * blocking; it starts once prepared unless paused meanwhile.
     */
    private fun prepare() {
        val media = queue.value!!.let { it.media.getOrNull(it.index) } ?: return
        release()
        current = media
        playWhenReady = true
        position.onNext(0L)
        state.onNext(PlaybackState.Buffering(media))
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            prepared = true
            media.actualDuration = it.duration
            if (playWhenReady) {
                play()
            } else {
                state.onNext(PlaybackState.Paused(media))
            }
        }
        mediaPlayer.setOnCompletionListener {
            playWhenReady = false
            handler.removeCallbacks(positionTicker)
            position.onNext(it.duration.toLong())
            state.onNext(PlaybackState.Completed(media))
        }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            Log.e(TAG, "Cannot play ${media.url}: $what, $extra")
            stop()
            true
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(media.url))
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            // These two are what setDataSource throws for a source that cannot be used.
            Log.e(TAG, "Cannot open ${media.url}", e)
            stop()
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Cannot open ${media.url}", e)
            stop()
        }
    }

    private fun play() {
        player!!.start()
        state.onNext(PlaybackState.Playing(current!!))
        handler.removeCallbacks(positionTicker)
        handler.post(positionTicker)
    }

    private fun pause() {
        val media = current ?: return
        playWhenReady = false
        handler.removeCallbacks(positionTicker)
        if (prepared && player!!.isPlaying) {
            player!!.pause()
        }
        state.onNext(PlaybackState.Paused(media))
    }

    /**
     * After the end this plays the current media again from the start.
     */
    private fun resume() {
        val media = current ?: return
        playWhenReady = true
        if (prepared) {
            play()
        } else {
            state.onNext(PlaybackState.Buffering(media))
        }
    }

    private fun stop() {
        release()
        current = null
        playWhenReady = false
        position.onNext(0L)
        state.onNext(PlaybackState.Stopped)
    }

    private fun release() {
        handler.removeCallbacks(positionTicker)
        player?.release()
        player = null
        prepared = false
    }
}
