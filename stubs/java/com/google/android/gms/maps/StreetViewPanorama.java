// Stand-in for Google Maps' StreetViewPanorama (play-services-maps): holds the position it was sent to;
// no imagery can be had, so its view shows a plain background.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {
    private LatLng position;

    StreetViewPanorama() {
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** Where the panorama is, or null before setPosition. */
    public LatLng getPosition() {
        return position;
    }
}
