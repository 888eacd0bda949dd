// Stand-in for Google Maps' Polyline and PolylineOptions (play-services-maps): drawn by the MapView.
package com.google.android.gms.maps.model

import android.graphics.Color
import com.google.android.gms.maps.GoogleMap

class PolylineOptions {
    internal val points = ArrayList<LatLng>()

    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
}

class Polyline internal constructor(private val map: GoogleMap, val points: List<LatLng>) {
    var width = 10f
        set(value) { field = value; map.redraw() }
    var color = Color.BLACK
        set(value) { field = value; map.redraw() }
    var isClickable = false

    fun remove() = map.remove(this)
}
