/*
 * Passes a feedback body to the repository inherited from BaseViewModel and returns its LiveData
 * unchanged, so the activity observes the submission result directly.
 */
package com.dallelin.touristguide.ui.main.activity.feedback.submit

import androidx.lifecycle.LiveData
import com.dallelin.touristguide.base.BaseResponse
import com.dallelin.touristguide.base.BaseViewModel
import com.dallelin.touristguide.model.request.FeedbackBody

class SubmitFeedbackViewModel : BaseViewModel() {
    fun submitFeedback(feedbackBody: FeedbackBody): LiveData<BaseResponse<Any>> = tmorPrapRepository.submitFeedback(feedbackBody)
}
