/*
 * Gson serializes this feedback request, carrying the text content, an integer emotionType and the
 * sender's userId.
 */
package com.dallelin.touristguide.model.request

import com.google.gson.annotations.SerializedName

data class FeedbackBody(
    @SerializedName("content")
    val content: String,
    @SerializedName("emotionType")
    val emotionType: Int,
    @SerializedName("userId")
    val userId: String
)
