/*
 * Holds one area record read from JSON through its Gson field names, with a nested location, a
 * two-language name and an optional region, and passes it between Android components as a
 * Parcelable. The outer writeToParcel writes its own fields and hands the middle of the parcel to
 * Location and Name. CREATOR reads everything back in exactly that order, so the writers and
 * readers must change together. A Location's distance starts empty and is filled only when
 * setDistanceCalculate is given an origin; distanceAsDouble reads it back as a number.
 */
package com.dallelin.touristguide.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dallelin.touristguide.notification.daily.DistanceCalculate
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import java.util.Locale

data class AreaWithAudioData(
    @SerializedName("_id")
    val id: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("name")
    val name: Name,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("totalAudio")
    val totalAudio: Int,
    @SerializedName("totalListen")
    val totalListen: Int,
    @SerializedName("totalReviewValue")
    val totalReviewValue: Double,
    @SerializedName("hasAudio")
    val hasAudio: Boolean,
    var isListened: Boolean,
    val isError: Boolean = false,
    private val region: Region?
) : Parcelable {

    /**
     * Builds a placeholder that carries only the isError flag. It has empty strings, coordinates
     * of 0.0 and 0.0, zero counts and a non-null Region with an empty id.
     */
    constructor(isError: Boolean) : this("", Location("", listOf(0.0, 0.0), ""), Name("", ""), false, "", 0, 0, 0.0, false, false, isError, Region(""))

    data class Location(
        @SerializedName("address")
        val address: String,
        // Stored as [longitude, latitude]
        @SerializedName("geoLocation")
        val geoLocation: List<Double>,
        @SerializedName("province")
        val province: String,
        var distance: String = ""
    ) : Parcelable {

        // Returns 0.0 when distance is still the empty default or cannot be parsed as a number, so
        // "" gives 0.0 and "1234.57" gives 1234.57.
        fun distanceAsDouble(): Double {
          var result = 0.0
            try {
                result = distance.toDouble()
            }
            catch (e: Exception) {}

            return result
        }


        // origin is expected as "latitude,longitude"
        fun setDistanceCalculate(origin:String) {
            val originLatitude = origin.split(",")[0].toDouble()
            val originLongitude = origin.split(",")[1].toDouble()
            val latLngOrigin = LatLng(originLatitude,originLongitude)
            // Indexes 1 and 0 are swapped to turn the stored order into LatLng's (latitude,
            // longitude). This needs at least two entries in geoLocation.
            val latLngPlace = LatLng(geoLocation[1], geoLocation[0])
            val distance = DistanceCalculate.computeDistanceBetween(latLngOrigin, latLngPlace)
            // Kept as text with two decimals, e.g. 1234.567 becomes "1234.57", whatever the device
            // language, so distanceAsDouble can read it back.
            this.distance = String.format(Locale.ROOT, "%.2f",distance)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.apply {
               // The list length goes first so that createFromParcel knows how many doubles to
               // read before the province string.
               writeInt(geoLocation.size)
               geoLocation.forEach {
                   writeDouble(it)
               }
            }
            parcel.writeString(province)
            parcel.writeString(distance)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location {
                    // Reads the fields in the same order writeToParcel wrote them. The !! throws
                    // if a string slot holds null.
                    val address = parcel.readString()!!
                    val geoLocation = ArrayList<Double>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(parcel.readDouble())
                        }
                    }
                    val province = parcel.readString()!!
                    val distance = parcel.readString()!!
                    return Location(address, geoLocation, province, distance)
                }

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Name(
        @SerializedName("en")
        val en: String,
        @SerializedName("kh")
        val kh: String
    ) : Parcelable {

        fun getDataByLocalization(): String {
            // Throws if no LANGUAGE value is stored. Only "km" selects the Khmer name; any other
            // value falls back to English.
            val language = PreferenceSingleton.getInstance().get("LANGUAGE")!!

            return if (language == "km")
                kh
            else
                en
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(en)
            parcel.writeString(kh)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Name> = object : Parcelable.Creator<Name> {
                override fun createFromParcel(parcel: Parcel): Name {
                    // The first readString fills en and the second fills kh, matching the write
                    // order.
                    return Name(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Name?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }

    /**
     * Gives callers a Region even when the JSON had none, using an empty id in that case.
     */
    val nonNullRegion: Region get() {
        return region ?: Region("")
    }


    /**
     * Joins both names and the province with spaces into one string for text matching.
     */
    fun getItemForSearching(): String {
        return name.en + " " + name.kh + " " + location.province
    }

    fun getSearchItemShowEn(): String {
        return name.en + ", " + location.address
    }

    fun getSearchItemShowKh(): String {
        return name.kh + ", " + location.address
    }


    data class Region(
        @SerializedName("_id")
        val _id: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
                override fun createFromParcel(parcel: Parcel): Region {
                    return Region(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Region?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaWithAudioData> = object : Parcelable.Creator<AreaWithAudioData> {
            override fun createFromParcel(parcel: Parcel): AreaWithAudioData {
                // Arguments follow writeToParcel's order one for one. Location and Name each read
                // their own stretch of the parcel. Booleans come back true for any non-zero int.
                // The region is read only when the preceding presence flag is non-zero.
                return AreaWithAudioData(
                        parcel.readString()!!,
                        Location.CREATOR.createFromParcel(parcel),
                        Name.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null
                        else Region.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AreaWithAudioData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        location.writeToParcel(parcel, flags)
        name.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0 because they are written with writeInt.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(thumbnail)
        parcel.writeInt(totalAudio)
        parcel.writeInt(totalListen)
        parcel.writeDouble(totalReviewValue)
        parcel.writeInt(if (hasAudio) 1 else 0)
        parcel.writeInt(if (isListened) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        // Writes a presence flag before the region so the reader can restore null. Without it,
        // createFromParcel would read past the end of the data.
        if (region == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            region.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }
}
