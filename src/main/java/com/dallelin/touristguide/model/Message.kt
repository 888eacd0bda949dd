/*
 * Gson model of an API message: a numeric code plus a description given in "en" and "kh" forms.
 */
package com.dallelin.touristguide.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("code")
    val code: Int,
    @SerializedName("description")
    val description: Description
) {
    data class Description(
        @SerializedName("en")
        val en: String,
        @SerializedName("kh")
        val kh: String
    )
}
