/*
 * Converts the two string arguments of the detail screen, an area id and a region id, between a
 * Bundle and a typed object. toBundle writes both under the keys "areaId" and "regionId", and
 * fromBundle reads them back under the same keys, so the two methods must stay in step. fromBundle
 * throws IllegalArgumentException when either key is absent or holds null.
 */
package com.dallelin.touristguide.ui.main.fragment.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailFragmentArgs(
    val areaId: String,
    val regionId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("areaId", this.areaId)
        result.putString("regionId", this.regionId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels its contents
            // with this app's classes.
            bundle.setClassLoader(DetailFragmentArgs::class.java.classLoader)
            val __areaId : String?
            if (bundle.containsKey("areaId")) {
                __areaId = bundle.getString("areaId")
                if (__areaId == null) {
                    throw IllegalArgumentException("Argument \"areaId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"areaId\" is missing and does not have an android:defaultValue")
            }
            val __regionId : String?
            if (bundle.containsKey("regionId")) {
                __regionId = bundle.getString("regionId")
                if (__regionId == null) {
                    throw IllegalArgumentException("Argument \"regionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"regionId\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when both values are non-null, so they can be passed as
            // String.
            return DetailFragmentArgs(__areaId, __regionId)
        }
    }
}
