/*
 * Shows the privacy policy screen: onCreate inflates a fixed layout and sets the window title from
 * a string resource, and the companion launcher opens it.
 */
package com.dallelin.touristguide.ui.main.activity.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity

class PrivacyPolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)

        setTitle(getString(R.string.privacy_policy))
    }

    companion object {
        /**
         * Builds an explicit Intent with no extras, so the screen takes no inputs.
         */
        fun launchActivity(context: Context) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
