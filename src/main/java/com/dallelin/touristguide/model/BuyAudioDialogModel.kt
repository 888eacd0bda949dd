/*
 * Plain holder pairing a temple name with its Double price.
 */
package com.dallelin.touristguide.model

data class BuyAudioDialogModel(
    val templeName : String,
    val price : Double
)
