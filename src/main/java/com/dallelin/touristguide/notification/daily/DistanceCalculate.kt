/*
 * Measures the distance between two map coordinates on a sphere of radius 6371 km. It uses
 * half-angle sines of the latitude and longitude differences.
 */
package com.dallelin.touristguide.notification.daily

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceCalculate {

    private const val EARTH_RADIUS_KM = 6371.0

    /**
     * Great-circle distance in kilometres by the haversine formula, e.g. about 111.19 for one
     * degree of latitude.
     */
    fun computeDistanceBetween(from: LatLng, to: LatLng): Double {
        val fromLat = Math.toRadians(from.latitude)
        val toLat = Math.toRadians(to.latitude)
        val halfLat = sin((toLat - fromLat) / 2)
        val halfLng = sin(Math.toRadians(to.longitude - from.longitude) / 2)
        // a is the squared sine of half the central angle, so doubling asin(sqrt(a)) gives that
        // angle in radians.
        val a = halfLat * halfLat + cos(fromLat) * cos(toLat) * halfLng * halfLng
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }
}
