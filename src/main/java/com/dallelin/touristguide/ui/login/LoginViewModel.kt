/*
 * Forwards login requests to the repository provided by BaseViewModel and returns its LiveData of
 * the wrapped login response unchanged.
 */
package com.dallelin.touristguide.ui.login

import androidx.lifecycle.LiveData
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.request.LoginBody
import com.dallelin.touristguide.model.response.LoginData

class LoginViewModel : BaseViewModel() {
    fun login(loginBody: LoginBody): LiveData<BaseResponse<LoginData>> {
        return tmorPrapRepository.login(loginBody)
    }
}
