// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps), which can't run here.
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
