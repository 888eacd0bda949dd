/*
 * Gson model of a place: its "_id", an address with two coordinate lists, and a name held under
 * the "en" and "kh" keys.
 */
package com.dallelin.touristguide.model

import com.google.gson.annotations.SerializedName

data class ForUpdateLocation(
    @SerializedName("_id")
    val id: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("name")
    val name: Name
) {
    /**
     * Both lists are plain Doubles; this model sets no length or order for them.
     */
    data class Location(
        @SerializedName("address")
        val address: String,
        @SerializedName("geoLocation")
        val geoLocation: List<Double>,
        @SerializedName("outsideLocation")
        val outsideLocation: List<Double>
    )
    data class Name(
        @SerializedName("en")
        val en: String,
        @SerializedName("kh")
        val kh: String
    )
}
