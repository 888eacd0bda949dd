// Stand-in for Google Maps' LatLngBounds.Builder (play-services-maps): the app only includes
// positions and never builds the bounds, so nothing is kept.
package com.google.android.gms.maps.model

class LatLngBounds {

    class Builder {
        fun include(point: LatLng) = this
    }
}
