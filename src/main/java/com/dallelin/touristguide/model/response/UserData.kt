/*
 * Holds one user record that Gson builds from JSON by the keys named in SerializedName.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key absent from the JSON can leave a non-null String here
 * holding null.
 */
data class UserData(
    @SerializedName("address")
    val address: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("history")
    val history: Boolean,
    @SerializedName("_id")
    val id: String,
    @SerializedName("isFree")
    val isFree: Boolean,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
