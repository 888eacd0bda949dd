/*
 * Builds a new Google Maps GeoApiContext on every call, with connect, read and write timeouts of
 * one second each.
 */
package com.dallelin.touristguide.utils

import com.google.maps.GeoApiContext
import java.util.concurrent.TimeUnit

object MapHelper {
    fun getGeoContext(): GeoApiContext {
        return GeoApiContext.Builder()
            .apiKey("YOUR_API_KEY")
            .connectTimeout(1, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.SECONDS)
            .writeTimeout(1, TimeUnit.SECONDS)
            .build()
    }
}
