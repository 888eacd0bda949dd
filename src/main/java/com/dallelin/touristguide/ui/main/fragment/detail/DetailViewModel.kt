/*
 * Exposes three data loads for the detail screen, each passed straight to tmorPrapRepository and
 * returned as LiveData of a BaseResponse: an audio detail for a request body, a paginated list of
 * areas with audio, and a paginated area list requested with a region id. This class adds no state
 * or transformation of its own.
 */
package com.dallelin.touristguide.ui.main.fragment.detail

import androidx.lifecycle.LiveData
import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.request.AudioDetailBody
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.model.response.AudioDetailData

class DetailViewModel : BaseViewModel() {

    fun getAudioDetail(audioDetailBody: AudioDetailBody): LiveData<BaseResponse<AudioDetailData>> {
        return tmorPrapRepository.getAudioDetail(audioDetailBody)
    }

    fun getAreaWithAudioList(): LiveData<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> {
        return tmorPrapRepository.getAreaWithAudioList()
    }

    fun getAreaListByRegion(regionID: String): LiveData<BaseResponse<BasePaginationResponse<AreaWithAudioData>>> {
        return tmorPrapRepository.getAreaListByRegion(regionID)
    }
}
