/*
 * Holds one location update as forwarded by LocationService to its listener.
 */
package com.dallelin.touristguide.notification.daily

data class LocationData(
    val distanceIncreased: Double,
    val timeIncreased: Long,
    val speed: Double,
    val latLng: String
)
