/*
 * Exposes the home screen's data as LiveData: location updates come from a LocationRepository it
 * owns, while settings and the paginated area-with-audio list come from tmorPrapRepository.
 */
package com.dallelin.touristguide.ui.main.fragment

import androidx.lifecycle.LiveData
import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.model.response.SettingData
import com.dallelin.touristguide.notification.daily.LocationData

class HomeViewModel : BaseViewModel() {

    private var locationRepository = LocationRepository()

    /**
     * Each read calls getLocationUpdate again, re-registering the listener but returning the same
     * LiveData instance.
     */
    val locationUpdate : LiveData<LocationData>
        get() = locationRepository.getLocationUpdate()

    /**
     * These getters also call the repository on every read instead of keeping a LiveData.
     */
    val setting : LiveData<BaseResponse<SettingData>>
        get() = tmorPrapRepository.getSetting()

    val areaWithAudioList : LiveData<BaseResponse<BasePaginationResponse<AreaWithAudioData>>>
        get() = tmorPrapRepository.getAreaWithAudioList()

}
