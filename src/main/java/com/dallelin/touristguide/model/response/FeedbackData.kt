/*
 * Models one feedback entry as Gson reads it, with its author nested in Profile, and lets an error
 * placeholder be built without any JSON.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

/**
 * isSeeMore is the only var, so it can change after parsing; isError has no SerializedName and
 * defaults to false.
 */
data class FeedbackData(
    @SerializedName("content")
    val content: String,
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("emotionType")
    val emotionType: Int,
    @SerializedName("_id")
    val id: String,
    @SerializedName("isSeeMore")
    var isSeeMore: Boolean,
    @SerializedName("profile")
    val profile: Profile?,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("status")
    val status: Int,
    @SerializedName("userId")
    val userId: String,

    val isError: Boolean = false
) {
    /**
     * Fills every field with empty or zero values and status -111, so an error row is still a
     * complete object.
     */
    constructor(isError: Boolean) : this(
        content = "",
        createdDateTime = "",
        emotionType = 0,
        id = "",
        isSeeMore = false,
        profile = Profile("", "", "", ""),
        selected = false,
        status = -111,
        userId = "",
        isError = isError
    )

    data class Profile(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("phoneNumber")
        val phoneNumber: String
    )
}
