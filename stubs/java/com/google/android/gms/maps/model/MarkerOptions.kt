// Stand-in for Google Maps' MarkerOptions (play-services-maps).
package com.google.android.gms.maps.model

class MarkerOptions {
    /**
     * Defaults to 0,0 in this stub; Play services requires position() before a marker is added.
     */
    internal var latLng = LatLng(0.0, 0.0)
    internal var titleText: String? = null
    internal var snippetText: String? = null
    internal var icon: BitmapDescriptor? = null

    fun position(latLng: LatLng) = apply { this.latLng = latLng }
    fun title(title: String?) = apply { titleText = title }
    fun snippet(snippet: String?) = apply { snippetText = snippet }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}
