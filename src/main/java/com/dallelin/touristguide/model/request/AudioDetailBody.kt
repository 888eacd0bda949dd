/*
 * Gson serializes this request body to JSON holding just the areaId key.
 */
package com.dallelin.touristguide.model.request

import com.google.gson.annotations.SerializedName

data class AudioDetailBody(
    @SerializedName("areaId")
    val areaId: String
)
