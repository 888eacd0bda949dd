/*
 * Describes the login response Gson reads, with the same eight fields and JSON keys as
 * ConfirmCodeData, where "_id" maps to id.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

data class LoginData(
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
