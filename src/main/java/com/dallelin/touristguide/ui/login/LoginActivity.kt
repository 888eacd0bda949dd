/*
 * Lets a user sign in with a dial-code prefix and phone number, switch between English and Khmer,
 * and sends them on according to the server's reply. On start, a stored logged-in flag skips
 * straight to the main screen; otherwise the last prefix and number are restored from preferences.
 * Pressing OK builds a login body from the device's Android ID and the full number, calls the view
 * model and observes the returned LiveData. New users go to code verification, while known users
 * have their profile and token saved before the main screen replaces the task. The prefix field is
 * shared by the picker's result callback and the OK handler.
 */
package com.dallelin.touristguide.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityLoginBinding
import com.dallelin.touristguide.model.request.LoginBody
import com.dallelin.touristguide.ui.login.prefix.PrefixActivity
import com.dallelin.touristguide.ui.main.MainActivity
import com.dallelin.touristguide.ui.verification.VerificationCodeActivity
import com.dallelin.touristguide.utils.Utils
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Dial code put in front of the typed number; replaced from preferences in onCreate and by the
     * picker result.
     */
    private var prefix = "+855"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Checked before the layout is built, so a saved session sends the user straight to the
        // main screen and closes this one.
        if (PreferenceSingleton.getInstance().getBoolean("IS_LOGGED_IN")) {
            MainActivity.launchActivity(this)
            finish()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        Utils.setupUI(binding.root, this)

        prefix = PreferenceSingleton.getInstance().get("PHONE_NUMBER_PREFIX", "+855")!!
        binding.textPhonePrefix.text = prefix
        binding.etPhone.setText(
            PreferenceSingleton.getInstance().get("PHONE_NUMBER_ONLY", "")
        )

        // The matching button is checked before the listener is attached, so this initial check
        // does not call setLocale.
        binding.radioGroupLang.check(if (isKhmer()) R.id.radio_kh else R.id.radio_en)
        binding.radioGroupLang.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_en -> setLocale("en")
                R.id.radio_kh -> setLocale("km")
            }
            // Reloads the hint and button label from string resources so they follow the locale
            // just set.
            langChanged()
        }

        binding.buttonOk.setOnClickListener {
            val phoneNumber = binding.etPhone.text.toString()
            // Anything under 8 characters is rejected without a request; for example, "1234567"
            // only shows the toast.
            if (phoneNumber.isEmpty() || phoneNumber.length < 8) {
                showToast("Invalid phone number!")
                return@setOnClickListener
            }
            loadingDialog.showLoadingDialog()
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            // For example, prefix "+855" and "12345678" are sent as "+85512345678".
            val fullPhoneNumber = prefix + phoneNumber
            val loginBody = LoginBody(deviceId, fullPhoneNumber)
            Log.d(TAG, "onCreate: $loginBody")

            viewModel.login(loginBody).observe(this) {
                Log.d(TAG, "onCreate: $it")
                // The dialog is dismissed on every response, whether it succeeded or failed.
                loadingDialog.dismissLoadingDialog()
                if (it.data != null) {
                    // New users pass the server id, device id and the split number on to
                    // verification, and nothing is saved yet.
                    if (it.data.isNewUser) {
                        VerificationCodeActivity.launchActivity(
                            this, it.data.id, deviceId, prefix, phoneNumber
                        )
                    } else {
                        //navigate main activity
                        PreferenceSingleton.getInstance().put("IS_LOGGED_IN", true)
                        // Later screens read the id, number, flags and token from here; the prefix
                        // and bare number also prefill this form next time.
                        PreferenceSingleton.getInstance().put("USER_ID", it.data.id)
                        PreferenceSingleton.getInstance()
                            .put("PHONE_NUMBER_PREFIX", prefix)
                        PreferenceSingleton.getInstance()
                            .put("PHONE_NUMBER_ONLY", phoneNumber)
                        PreferenceSingleton.getInstance()
                            .put("PHONE_NUMBER", it.data.phoneNumber)
                        PreferenceSingleton.getInstance().put("AVATAR", it.data.avatar)
                        PreferenceSingleton.getInstance()
                            .put("IS_HISTORY", it.data.history)
                        PreferenceSingleton.getInstance().put("IS_FREE", it.data.isFree)
                        PreferenceSingleton.getInstance()
                            .put("IS_NEW_USER", it.data.isNewUser)
                        PreferenceSingleton.getInstance()
                            .put("AUTH_TOKEN", it.data.token)
                        MainActivity.launchActivity(this)
                        // Clears this activity and those below it, so Back does not return to
                        // login.
                        finishAffinity()
                    }
                } else {
                    // On failure, shows the server's message in the current UI language.
                    showToast(
                        if (isKhmer()) it.message.description.kh
                        else it.message.description.en
                    )
                }
            }
        }

        // Registered inside onCreate, because the Activity Result API requires registration before
        // the activity starts.
        val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns its chosen code under PREFIX_CODE_DATA; only RESULT_OK
                // updates the label and prefix.
                val dialCode = result.data?.getStringExtra(PrefixActivity.PREFIX_CODE_DATA)
                Log.d(TAG, "onCreate:  $dialCode")
                binding.textPhonePrefix.text = dialCode
                prefix = dialCode!!
            }
        }
        binding.textPhonePrefix.setOnClickListener {
            startForResult.launch(Intent(this, PrefixActivity::class.java))
        }
    }

    private fun langChanged() {
        binding.etPhone.setHint(R.string.enter_phone_number)
        binding.buttonOk.setText(R.string.ok)
    }

    companion object {
        const val TAG = "LoginActivity"

        /**
         * Opens the login screen from any context.
         */
        fun launchActivity(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
