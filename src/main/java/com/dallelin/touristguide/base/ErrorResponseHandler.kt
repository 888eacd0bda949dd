/*
 * Gson model of an error reply; data maps to an empty Data class, so only message and status carry
 * content.
 */
package com.dallelin.touristguide.base

import com.dallelin.touristguide.model.Message
import com.google.gson.annotations.SerializedName

data class ErrorResponseHandler(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: Message,
    @SerializedName("status")
    val status: Int
) {
    class Data
}
