/*
 * Holds one temple's audio price together with a checkbox state.
 */
package com.dallelin.touristguide.model.response

data class BuyAudioData(
    var isCheck: Boolean = false,
    val templeName: String,
    val price: Double
)
