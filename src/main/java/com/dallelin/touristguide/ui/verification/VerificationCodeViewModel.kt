package com.dallelin.touristguide.ui.verification

import androidx.lifecycle.LiveData
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.request.ConfirmCodeBody
import com.dallelin.touristguide.model.response.ConfirmCodeData

class VerificationCodeViewModel : BaseViewModel() {
    /**
     * The returned LiveData carries either the confirmed user's data or a message with English
     * and Khmer descriptions.
     */
    fun confirmCode(confirmCodeBody: ConfirmCodeBody): LiveData<BaseResponse<ConfirmCodeData>> {
        return tmorPrapRepository.confirmCode(confirmCodeBody)
    }
}
