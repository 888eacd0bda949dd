/*
 * Holds three LiveData flags for the purchase screen, starting as true, false and false.
 */
package com.dallelin.touristguide.ui.main.activity.buyaudio

import androidx.lifecycle.MutableLiveData
import com.dallelin.touristguide.base.BaseViewModel

class BuyAudioGuideViewModel : BaseViewModel() {

    val isLoadingLiveData = MutableLiveData(true)
    val isZeroItemsLoaded = MutableLiveData(false)
    val isFirstPageLoadFail = MutableLiveData(false)

}
