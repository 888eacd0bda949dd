package com.dalratra.rx.musicplayer.media

/**
 * The list the player works through and the index of the item it is on.
 */
data class Queue(val media: List<Media>, val index: Int)
