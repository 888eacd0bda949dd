// Stand-in for Play services' LocationSettingsResponse (play-services-location): the result of a met check.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
