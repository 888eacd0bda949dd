// Stand-in for Google Maps' Polyline and PolylineOptions (play-services-maps): plain values; no job
// draws a route, so nothing is drawn.
package com.google.android.gms.maps.model

import android.graphics.Color

class PolylineOptions {
    internal val points = ArrayList<LatLng>()

    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
}

class Polyline internal constructor(val points: List<LatLng>) {
    var width = 10f
    var color = Color.BLACK
    var isClickable = false

    // Nothing is drawn, so there is nothing to take off the map.
    fun remove() {}
}
