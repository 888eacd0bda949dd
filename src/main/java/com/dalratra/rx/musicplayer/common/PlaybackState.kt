package com.dalratra.rx.musicplayer.common

import com.dalratra.rx.musicplayer.media.Media

/**
 * Sealed so a when over the state covers every case without an else.
 */
sealed class PlaybackState {

    data class Buffering(val media: Media) : PlaybackState()

    data class Playing(val media: Media) : PlaybackState()

    data class Paused(val media: Media) : PlaybackState()

    /**
     * The media played to its end.
     */
    data class Completed(val media: Media) : PlaybackState()

    object Stopped : PlaybackState()
}
