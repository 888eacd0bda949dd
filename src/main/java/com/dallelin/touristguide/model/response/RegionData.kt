/*
 * Holds one region record that Gson builds from JSON, with the name split under the en and kh keys
 * into Name.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills thumbnail, typed Any, with whatever JSON value arrives.
 */
data class RegionData(
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: Name,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("thumbnail")
    val thumbnail: Any
) {
    data class Name(
        @SerializedName("en")
        val en: String,
        @SerializedName("kh")
        val kh: String
    )
}
