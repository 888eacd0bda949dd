/*
 * Holds the parsed JSON details of one audio item: listening limits, prices and discount, text in
 * English and Khmer, photos, audio files per language, location, comments and reviews. Gson fills
 * the outer class and its nested classes from the keys named in @SerializedName. Classes with no
 * annotation are matched by property name. The nested types serve as field types of
 * AudioDetailData, and Title is shared by title, shortDecription and moreDecription.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "_id" is mapped to the Kotlin property id. The key spellings, such as
 * "moreDecription", must match the server's keys exactly, or those fields will not be filled.
 */
data class AudioDetailData(
    @SerializedName("allowListenCount")
    val allowListenCount: Int,
    @SerializedName("allowListenMinute")
    val allowListenMinute: Int,
    @SerializedName("areaId")
    val areaId: String,
    @SerializedName("audioDurationFree")
    val audioDurationFree: Int,
    @SerializedName("comments")
    val comments: List<Comment>,
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("discountCash")
    val discountCash: Double,
    @SerializedName("discountExpiredDate")
    val discountExpiredDate: String,
    @SerializedName("discountPercent")
    val discountPercent: Int,
    @SerializedName("finalPrice")
    val finalPrice: Double,
    @SerializedName("fullPrice")
    val fullPrice: Double,
    @SerializedName("_id")
    val id: String,
    @SerializedName("photoContent")
    val photoContent: ArrayList<PhotoObject>,
    @SerializedName("photoCover")
    val photoCover: ArrayList<PhotoObject>,
    @SerializedName("isAudioFree")
    val isAudioFree: Boolean,
    @SerializedName("isSeeMore")
    val isSeeMore: Boolean,
    @SerializedName("location")
    val location: Location,
    @SerializedName("moreDecription")
    val moreDecription: Title,
    @SerializedName("moreFile")
    val moreFile: List<MoreFile>,
    @SerializedName("order")
    val order: Int,
    @SerializedName("originalAudio")
    val originalAudio: OriginalAudio,
    @SerializedName("reviews")
    val reviews: List<Review>,
    @SerializedName("shortDecription")
    val shortDecription: Title,
    @SerializedName("subAudio")
    val subAudio: String,
    @SerializedName("subImage")
    val subImage: String,
    @SerializedName("title")
    val title: Title,
    @SerializedName("totalAmountSold")
    val totalAmountSold: Int,
    @SerializedName("totalIncome")
    val totalIncome: Double,
    @SerializedName("totalListen")
    val totalListen: Int,
    @SerializedName("totalReviewValue")
    val totalReviewValue: Double,
    @SerializedName("updatedDateTime")
    val updatedDateTime: String,
    @SerializedName("uploaderId")
    val uploaderId: String
) {
    // One user comment with its text, its timestamp string and the id of the posting user.
    data class Comment(
        @SerializedName("comment")
        val comment: String,
        @SerializedName("createdDateTime")
        val createdDateTime: String,
        @SerializedName("userId")
        val userId: String
    )

    // Holds the address and coordinate lists. The listOf(0.0, 0.0) default for outsideLocation is
    // used when Kotlin code builds a Location without that argument. Because province is typed
    // Any, Gson stores whatever JSON shape arrives, such as a string, number or map.
    data class Location(
        @SerializedName("address")
        val address: String,
        @SerializedName("geoLocation")
        val geoLocation: List<Double>,
        @SerializedName("outsideLocation")
        val outsideLocation: List<Double> = listOf(0.0, 0.0),
        @SerializedName("province")
        val province: Any
    )

    // fileType is a raw integer code taken straight from the JSON.
    data class MoreFile(
        @SerializedName("fileName")
        val fileName: String,
        @SerializedName("fileType")
        val fileType: Int
    )

    // One rating, with an integer rateValue and the id of the user who gave it.
    data class Review(
        @SerializedName("createdDateTime")
        val createdDateTime: String,
        @SerializedName("rateValue")
        val rateValue: Int,
        @SerializedName("userId")
        val userId: String
    )

    // Text in two languages, read from the keys "en" and "kh".
    data class Title(
        @SerializedName("en")
        val en: String,
        @SerializedName("kh")
        val kh: String
    )

    // Has no @SerializedName, so the JSON keys must be exactly photoId and name.
    data class PhotoObject(
        val photoId: String,
        val name: String
    )

    // Audio files grouped by language. The property names kh and en are themselves the JSON keys.
    data class OriginalAudio(
        val kh: List<AudioObject>,
        val en: List<AudioObject>
    ) {
        /**
         * One audio file entry, matched by the property names audioId and name.
         */
        data class AudioObject(
            val audioId: String,
            val name: String
        )
    }

}
