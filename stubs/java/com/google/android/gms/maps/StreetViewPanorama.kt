// Stand-in for Google Maps' StreetViewPanorama (play-services-maps): holds the position it was sent to;
// no imagery can be had, so its view shows a plain background.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class StreetViewPanorama internal constructor() {

    /** Where the panorama is, or null before setPosition. */
    var position: LatLng? = null
        private set

    fun setPosition(position: LatLng) {
        this.position = position
    }
}
