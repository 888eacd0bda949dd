/*
 * Gives fragments the same toast, language and loading-dialog helpers as the activity base, using
 * the LANGUAGE preference the activity saves. onAttach requires the host to implement Callback and
 * stores it for the fragment's use. navigateToAppSystemSetting opens the system details page for
 * this app.
 */
package com.dallelin.touristguide.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.telvotia.hlhexpressdriver.utils.LoadingDialog
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton

open class BaseFragment : Fragment() {

    lateinit var callback: Callback

    /**
     * Built on first use, which needs the fragment to be attached, because requireActivity throws
     * otherwise.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun isEnglish(): Boolean {
        return getLocal() == "en"
    }

    fun isKhmer(): Boolean {
        return getLocal() == "km"
    }

    private fun getLocal(): String {
        return PreferenceSingleton.getInstance().get("LANGUAGE")!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as Callback
        } catch (e: ClassCastException) {
            // A host that lacks Callback fails the attach at once, and its own name appears in the
            // message.
            throw ClassCastException("$context must implement")
        }
    }

    fun navigateToAppSystemSetting() {
        //Open the specific App Info page:
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", "com.dallelin.touristguide", null)
        // The package name is written out here, so it must match the app id for this app's page to
        // open.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    companion object {
        const val REQUEST_LOCATION_CODE = 1004
        const val GPS_PERMISSION_CODE = 1005
    }
}
