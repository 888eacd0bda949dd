/*
 * Describes the JSON body Gson reads after a code is confirmed: the user's identity, flags such as
 * isNewUser and isFree, and a token string.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON key "_id" maps to id.
 */
data class ConfirmCodeData(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("history")
    val history: Boolean,
    @SerializedName("_id")
    val id: String,
    @SerializedName("isFree")
    val isFree: Boolean,
    @SerializedName("isNewUser")
    val isNewUser: Boolean,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("token")
    val token: String
)
