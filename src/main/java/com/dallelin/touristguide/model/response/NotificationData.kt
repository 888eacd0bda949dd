/*
 * Holds one notification as parsed from a JSON response by Gson. getTextFormatted turns its UTC
 * timestamp into a two-line date and time in the device's locale and time zone.
 */
package com.dallelin.touristguide.model.response

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class NotificationData(
    @SerializedName("content")
    val content: String,
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("creatorId")
    val creatorId: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("isSeeMore")
    var isSeeMore: Boolean,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("title")
    val title: String,
    val isError: Boolean = false,
) {
    /**
     * Builds a placeholder with every string empty and isSeeMore false, so that only the isError
     * flag carries meaning.
     */
    constructor(isError: Boolean) : this("", "", "", "", "", false, "", "", isError)

    fun getTextFormatted(): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SSS", Locale.getDefault())
        parser.timeZone = TimeZone.getTimeZone("GMT-0:00")

        return try {
            // The "Z" suffix is dropped, and the parser's own GMT zone supplies UTC in its place.
            val date = parser.parse(createdDateTime.replace("Z", ""))
            // This formatter keeps the default time zone, so the output shows the device's local
            // time.
            val formatter = SimpleDateFormat("MMM dd, yyyy\nhh:mm aa", Locale.getDefault())
            formatter.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            createdDateTime
        }
    }
}
