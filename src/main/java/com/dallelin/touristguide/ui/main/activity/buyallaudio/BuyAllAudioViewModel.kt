/*
 * Declares an empty ViewModel that BuyAllAudioActivity obtains through its viewModels() delegate.
 */
package com.dallelin.touristguide.ui.main.activity.buyallaudio

import androidx.lifecycle.ViewModel

class BuyAllAudioViewModel : ViewModel() {
}
