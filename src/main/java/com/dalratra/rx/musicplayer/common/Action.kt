/*
 * Defines the closed set of commands a music player accepts: Start, Add, Remove and Seek carry
 * their data, while the other five are singletons with none. The companion factories return each
 * as the base Action, so a caller can handle every case in an exhaustive when.
 */
package com.dalratra.rx.musicplayer.common

import com.dalratra.rx.musicplayer.media.Media

sealed class Action {

    data class Start(var media: List<Media>, var index: Int) : Action()

    data class Add(var media: Media) : Action()

    data class Remove(var media: Media) : Action()

    data class Seek(val position: Long) : Action()

    object Previous : Action()

    object Pause : Action()

    object Resume : Action()

    object Next : Action()

    object Stop : Action()

    companion object {

        /**
         * Without an index, playback starts from the first item of media.
         */
        fun start(media: List<Media>, index: Int = 0): Action {
            return Start(media, index)
        }

        fun add(media: Media): Action {
            return Add(media)
        }

        fun remove(media: Media): Action {
            return Remove(media)
        }

        fun seek(position: Long): Action {
            return Seek(position)
        }

        fun previous(): Action {
            return Previous
        }

        fun pause(): Action {
            return Pause
        }

        fun resume(): Action {
            return Resume
        }

        fun next(): Action {
            return Next
        }

        fun stop(): Action {
            return Stop
        }
    }
}
