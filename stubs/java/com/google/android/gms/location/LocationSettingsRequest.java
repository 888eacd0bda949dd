// Stand-in for Play services' LocationSettingsRequest and its Builder (play-services-location). The
// SettingsClient stand-in asks only whether location is on, whatever the requests and BLE need, so
// nothing is kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setNeedBle(boolean needBle) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
