/*
 * Gson serializes this request body, sending verifyCode together with deviceId, userId and
 * secretKey under those same key names.
 */
package com.dallelin.touristguide.model.request

import com.google.gson.annotations.SerializedName

data class ConfirmCodeBody(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("secretKey")
    val secretKey: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("verifyCode")
    val verifyCode: String
)
