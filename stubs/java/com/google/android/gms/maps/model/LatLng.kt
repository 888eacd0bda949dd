// Stand-in for Google Maps' LatLng (play-services-maps): a position in degrees.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
