// Stand-in for Google Maps' OnStreetViewPanoramaReadyCallback (play-services-maps).
package com.google.android.gms.maps

fun interface OnStreetViewPanoramaReadyCallback {
    fun onStreetViewPanoramaReady(panorama: StreetViewPanorama)
}
