/*
 * Holds one settings record that Gson builds from JSON by the keys named in SerializedName, with
 * the _id key landing in id.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both date fields stay as raw strings, and nothing here parses them.
 */
data class SettingData(
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("isEnFree")
    val isEnFree: Boolean,
    @SerializedName("isKhFree")
    val isKhFree: Boolean,
    @SerializedName("privacy")
    val privacy: String,
    @SerializedName("privacyImage")
    val privacyImage: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("updatedDateTime")
    val updatedDateTime: String
)
