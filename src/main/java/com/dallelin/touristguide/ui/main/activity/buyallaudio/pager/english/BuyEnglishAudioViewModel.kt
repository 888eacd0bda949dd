/*
 * Gives the English purchase page its region data by passing each call straight to
 * tmorPrapRepository and returning that LiveData unchanged.
 */
package com.dallelin.touristguide.ui.main.activity.buyallaudio.pager.english

import androidx.lifecycle.LiveData
import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.response.PriceByRegionData
import com.dallelin.touristguide.model.response.RegionData

class BuyEnglishAudioViewModel : BaseViewModel() {

    /**
     * Each call asks the repository again and returns a new LiveData, so observers should
     * subscribe once.
     */
    fun getRegionList(): LiveData<BaseResponse<BasePaginationResponse<RegionData>>> {
        return tmorPrapRepository.getRegionList()
    }

    /**
     * regionID is forwarded as given, with no check for blank input.
     */
    fun getPriceByRegion(regionID: String): LiveData<BaseResponse<PriceByRegionData>> {
        return tmorPrapRepository.getPriceByRegion(regionID)
    }
}
