// Stand-in for Google Maps' Marker (play-services-maps): shown by its GoogleMap as a view tagged with it.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(
    private val map: GoogleMap,
    val position: LatLng,
    val title: String?,
    val snippet: String?
) {
    var tag: Any? = null

    val isInfoWindowShown: Boolean get() = map.isInfoWindowShown(this)

    fun showInfoWindow() = map.showInfoWindow(this)

    fun hideInfoWindow() {
        if (isInfoWindowShown) map.hideInfoWindow()
    }
}
