/*
 * Holds the audio-guide pricing for one region, parsed from JSON by Gson. It keeps one PriceAudio
 * for the "en" key and one for the "kh" key, along with the temple counts. Each PriceAudio holds a
 * free-trial value and one DurationPrice for each of its seven subscription lengths.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

data class PriceByRegionData(
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("en")
    val enAudioPrice: PriceAudio,
    @SerializedName("_id")
    val id: String,
    @SerializedName("kh")
    val khAudioPrice: PriceAudio,
    @SerializedName("regionId")
    val regionId: String,
    @SerializedName("totalTemple")
    val totalTemple: Int,
    @SerializedName("totalTempleRegion")
    val totalTempleRegion: Int
) {
    /**
     * The same structure is used for both languages. The JSON keys month_1, week_1 and so on map
     * to camel-case properties.
     */
    data class PriceAudio(
        @SerializedName("freeTrial")
        val freeTrial: Int,
        @SerializedName("month_1")
        val month1: DurationPrice,
        @SerializedName("month_3")
        val month3: DurationPrice,
        @SerializedName("month_6")
        val month6: DurationPrice,
        @SerializedName("week_1")
        val week1: DurationPrice,
        @SerializedName("week_2")
        val week2: DurationPrice,
        @SerializedName("week_3")
        val week3: DurationPrice,
        @SerializedName("year_1")
        val year1: DurationPrice
    ) {
        /**
         * Holds the price and discount for one subscription length, plus the selected flag from
         * the response.
         */
        data class DurationPrice(
            @SerializedName("discount")
            val discount: Double,
            @SerializedName("price")
            val price: Double,
            @SerializedName("selected")
            val selected: Boolean
        )
    }
}
