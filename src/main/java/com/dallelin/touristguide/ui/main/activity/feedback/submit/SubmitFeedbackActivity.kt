/*
 * Collects a feedback text and a chosen emotion, checks both, and posts them with the stored user
 * id through SubmitFeedbackViewModel. The radio group listener keeps emotionType up to date, and
 * the send button runs verifyFeedback, which calls sendFeedback only after both inputs pass.
 * sendFeedback shows a loading dialog and observes the LiveData returned by the view model. On
 * success it shows a toast with the server message and closes; otherwise it shows the error in a
 * dialog, with the text in Khmer or English depending on isKhmer().
 */
package com.dallelin.touristguide.ui.main.activity.feedback.submit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivitySubmitFeedbackBinding
import com.dallelin.touristguide.model.request.FeedbackBody
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton

class SubmitFeedbackActivity : BaseActivity() {
    private lateinit var binding: ActivitySubmitFeedbackBinding
    private val viewModel: SubmitFeedbackViewModel by viewModels()

    /**
     * -1 means no emotion has been picked yet, and verifyFeedback will not send while it holds
     * that value.
     */
    private var emotionType = -1
    private var feedback = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_feedback)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_feedback)

        Utils.setupUI(binding.root, this)
        setTitle(getString(R.string.feedback))
        // finishAffinity closes the activities stacked in this task, so pressing back from
        // MainActivity does not return here.
        setUpRightOption(R.drawable.ic_home) {
            MainActivity.launchActivity(this)
            finishAffinity()
        }

        // 1 = love, 2 = smile, 3 = bad
        binding.radioGroupEmotion.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.radioLove.id -> emotionType = 1
                binding.radioSmile.id -> emotionType = 2
                binding.radioBad.id -> emotionType = 3
            }
        }

        binding.buttonSendFeedback.setOnClickListener {
            verifyFeedback()
        }
    }

    private fun verifyFeedback() {
        feedback = binding.etFeedback.text.toString()
        // Only a field with no characters is rejected; text made only of spaces passes.
        if (feedback == "") {
            binding.etFeedback.error = "Please input your feedback!"
            return
        }
        if (emotionType == -1) {
            showToast("Please select what you think!")
            return
        }
        sendFeedback()
    }

    private fun sendFeedback() {
        loadingDialog.showLoadingDialog()
        // Each tap that passes validation starts a new request and adds a new observer tied to
        // this activity's lifecycle.
        viewModel.submitFeedback(FeedbackBody(feedback, emotionType, PreferenceSingleton.getInstance().get("USER_ID")!!))
            .observe(this) {
                // Status 1 is treated as success and shows the localized message from the
                // response; any other status reads its message from errorHandler.
                if (it.status == 1) {
                    showToast(if (isKhmer()) it.message.description.kh else it.message.description.en)
                    finish()
                } else {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.information))
                        .setMessage(if (isKhmer()) it.errorHandler.message.description.kh else it.errorHandler.message.description.en)
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.`ok`)) { _, _ ->
                        }
                        .show()
                }
                // The loading dialog is dismissed after either branch, so it stays up until a
                // response arrives.
                loadingDialog.dismissLoadingDialog()
            }
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, SubmitFeedbackActivity::class.java))
        }
    }
}
