// Stand-in for Play services' LocationSettingsStatusCodes (play-services-location).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes {
    /**
     * Only this code is defined here; Play services also defines SETTINGS_CHANGE_UNAVAILABLE.
     */
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

    private LocationSettingsStatusCodes() {
    }
}
