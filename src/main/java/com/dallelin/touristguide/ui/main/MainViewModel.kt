/*
 * Forwards avatar uploads and profile lookups for a user ID to tmorPrapRepository and returns its
 * LiveData of BaseResponse-wrapped UserData for callers to observe.
 */
package com.dallelin.touristguide.ui.main

import androidx.lifecycle.LiveData
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.response.UserData
import java.io.File

class MainViewModel : BaseViewModel() {
    fun uploadAvatar(userID: String, photo: File): LiveData<BaseResponse<UserData>> = tmorPrapRepository.uploadAvatar(userID, photo)

    fun viewProfile(userID: String): LiveData<BaseResponse<UserData>> = tmorPrapRepository.viewProfile(userID)
}
