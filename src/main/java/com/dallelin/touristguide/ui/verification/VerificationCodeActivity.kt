/*
 * Confirms a phone login by sending the code the user typed, then stores the returned session and
 * opens the main screen. launchActivity carries the user id, device id, dial prefix and number.
 * onCreate reads them, shows the full number and wires the confirm button. Each tap with a
 * non-empty code shows a loading dialog and observes a new LiveData from
 * VerificationCodeViewModel.confirmCode. A response with data saves the session in
 * PreferenceSingleton and clears the task; any other response has its message shown as a toast.
 */
package com.dallelin.touristguide.ui.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityVerificationCodeBinding
import com.dallelin.touristguide.model.request.ConfirmCodeBody
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.utils.Constants
import com.dallelin.touristguide.utils.Utils
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton

class VerificationCodeActivity : BaseActivity() {
    private lateinit var binding: ActivityVerificationCodeBinding
    /**
     * Scoped to this activity, so the same view model is returned across configuration changes.
     */
    private val viewModel: VerificationCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_code)
        Utils.setupUI(binding.root, this)
        setTitle(getString(R.string.verification_title))

        // All four extras are set by launchActivity; the number is kept apart from its prefix.
        val userId = intent.getStringExtra(USER_ID)!!
        // Each !! throws NullPointerException when its extra is absent, so this screen has to be
        // opened through launchActivity.
        val deviceId = intent.getStringExtra(DEVICE_ID)!!
        val prefix = intent.getStringExtra(PREFIX)!!
        val phoneNumber = intent.getStringExtra(PHONE_NUMBER)!!
        // Shown joined, e.g. prefix +1 and number 5550100 display as +15550100.
        binding.phoneNumber = prefix + phoneNumber

        binding.buttonConfirm.setOnClickListener {
            val code = binding.etCode.text.toString()
            // An empty code is refused before any request is made.
            if (code.isEmpty()) {
                binding.etCode.error = getString(R.string.verification_code_empty)
                return@setOnClickListener
            }
            loadingDialog.showLoadingDialog()
            // Every tap starts a new request whose observer is tied to this activity's lifecycle.
            viewModel.confirmCode(ConfirmCodeBody(deviceId, Constants.SECRET_KEY, userId, code))
                .observe(this) {
                    // Dismissed before the result is checked, so the dialog closes on success and
                    // on failure alike.
                    loadingDialog.dismissLoadingDialog()
                    // A non-null data is the only success test; the message is read only in the
                    // other branch.
                    if (it.data != null) {
                        // The same session keys a known user's login stores.
                        PreferenceSingleton.getInstance().put("IS_LOGGED_IN", true)
                        PreferenceSingleton.getInstance().put("USER_ID", it.data.id)
                        PreferenceSingleton.getInstance().put("PHONE_NUMBER_PREFIX", prefix)
                        PreferenceSingleton.getInstance().put("PHONE_NUMBER_ONLY", phoneNumber)
                        // This number comes from the server, while the prefix and bare number
                        // stored above are the ones this activity was launched with.
                        PreferenceSingleton.getInstance().put("PHONE_NUMBER", it.data.phoneNumber)
                        PreferenceSingleton.getInstance().put("AVATAR", it.data.avatar)
                        PreferenceSingleton.getInstance().put("IS_HISTORY", it.data.history)
                        PreferenceSingleton.getInstance().put("IS_FREE", it.data.isFree)
                        PreferenceSingleton.getInstance().put("IS_NEW_USER", it.data.isNewUser)
                        PreferenceSingleton.getInstance().put("AUTH_TOKEN", it.data.token)
                        MainActivity.launchActivity(this)
                        // Clears the login screen below too, so back on the main screen cannot
                        // return to it.
                        finishAffinity()
                    } else {
                        // The error text follows the current language.
                        showToast(
                            if (isKhmer()) it.message.description.kh
                            else it.message.description.en
                        )
                    }
                }
        }
    }

    companion object {
        private const val USER_ID = "USER_ID"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val PREFIX = "PREFIX"
        private const val PHONE_NUMBER = "PHONE_NUMBER"

        fun launchActivity(
            context: Context,
            userId: String,
            deviceId: String,
            prefix: String,
            phoneNumber: String
        ) {
            val intent = Intent(context, VerificationCodeActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(DEVICE_ID, deviceId)
            intent.putExtra(PREFIX, prefix)
            intent.putExtra(PHONE_NUMBER, phoneNumber)
            context.startActivity(intent)
        }
    }
}
