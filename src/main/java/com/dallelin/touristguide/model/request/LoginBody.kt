/*
 * Gson serializes this login request; secretKey has a default, so callers may pass only deviceId
 * and phoneNumber.
 */
package com.dallelin.touristguide.model.request

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("secretKey")
    val secretKey: String = "YOUR_SECRET_KEY"
)
