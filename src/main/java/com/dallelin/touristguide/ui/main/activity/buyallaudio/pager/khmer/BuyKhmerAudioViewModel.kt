/*
 * An empty view model that holds no state for the Khmer page.
 */
package com.dallelin.touristguide.ui.main.activity.buyallaudio.pager.khmer

import androidx.lifecycle.ViewModel

class BuyKhmerAudioViewModel : ViewModel() {

}
