// Stand-in for Google Maps' LatLngBounds and its Builder (play-services-maps): the smallest box
// holding every included position.
package com.google.android.gms.maps.model

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    class Builder {
        private var south = Double.POSITIVE_INFINITY
        private var west = Double.POSITIVE_INFINITY
        private var north = Double.NEGATIVE_INFINITY
        private var east = Double.NEGATIVE_INFINITY

        fun include(point: LatLng): Builder {
            south = minOf(south, point.latitude)
            north = maxOf(north, point.latitude)
            west = minOf(west, point.longitude)
            east = maxOf(east, point.longitude)
            return this
        }

        fun build(): LatLngBounds {
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }
    }
}
