/*
 * Bridges LocationService's listener callback to LiveData: getLocationUpdate installs a listener
 * that pushes each reported location into one MutableLiveData and returns it read-only.
 */
package com.dallelin.touristguide.ui.main.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dallelin.touristguide.notification.daily.LocationData
import com.dallelin.touristguide.notification.daily.LocationService

class LocationRepository {

    private val locationLiveData = MutableLiveData<LocationData>()

    fun getLocationUpdate() : LiveData<LocationData>{
        LocationService.setOnLocationChangeListener(object : LocationService.LocationServiceChangeListener {

            override fun onLocationChange(locationData: LocationData?) {
                // setValue must run on the main thread; a null location reaches observers as null.
                locationLiveData.value = locationData
            }

        })

        return locationLiveData
    }

}
