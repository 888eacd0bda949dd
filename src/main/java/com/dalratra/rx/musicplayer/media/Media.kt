package com.dalratra.rx.musicplayer.media

/**
 * One playable item. url is the audio source handed to the player; duration is the length the
 * caller knows beforehand, in milliseconds.
 */
data class Media(
    val index: Int,
    val image: String,
    val title: String,
    val artist: String,
    val url: String,
    val duration: Int
) {
    /**
     * The length in milliseconds reported by the player once this media is prepared; until then
     * it is the given duration. Kept out of the constructor, so equality ignores it.
     */
    var actualDuration: Int = duration
}
