// Stand-in for Play services' LocationSettingsRequest and its Builder (play-services-location). The
// SettingsClient stand-in asks only whether location is on, whatever the requests and BLE need.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;
    private final boolean needBle;

    private LocationSettingsRequest(List<LocationRequest> requests, boolean needBle) {
        this.requests = requests;
        this.needBle = needBle;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean needBle;

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public Builder setNeedBle(boolean needBle) {
            this.needBle = needBle;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests, needBle);
        }
    }
}
