package com.dalratra.rx.musicplayer.common

import com.dalratra.rx.musicplayer.RxMusicPlayer
import com.dalratra.rx.musicplayer.media.Media

/**
 * True while this media is the current one and is playing or about to play once prepared.
 */
fun Media.isPlaying(): Boolean {
    return RxMusicPlayer.current == this && RxMusicPlayer.playWhenReady
}

/**
 * Toggles this media: a media that is not current replaces the queue and starts; the current one
 * pauses or resumes. Safe to call from any thread.
 */
fun Media.playStop() {
    RxMusicPlayer.send(
        when {
            RxMusicPlayer.current != this -> Action.start(listOf(this))
            isPlaying() -> Action.pause()
            else -> Action.resume()
        }
    )
}

/**
 * Moves to position, in milliseconds, when this media is the current one.
 */
fun Media.seek(position: Int) {
    if (RxMusicPlayer.current == this) {
        RxMusicPlayer.send(Action.seek(position.toLong()))
    }
}
