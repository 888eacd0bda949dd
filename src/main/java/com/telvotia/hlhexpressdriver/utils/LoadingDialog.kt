/*
 * Shows and hides a single full-screen, transparent-backed loading dialog that the user cannot
 * cancel. Both show and dismiss are posted to the activity's UI thread, so calls from any thread
 * run there in the order made. The dialog is built on the first show and reused after that.
 */
package com.telvotia.hlhexpressdriver.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.dallelin.touristguide.R

class LoadingDialog(private val mActivity: Activity) {

    private var mDialog: Dialog? = null

    fun showLoadingDialog() {
        mActivity.runOnUiThread {
            if (!mActivity.isFinishing) {
                if (null == mDialog) {
                    val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_loading_dialog, null)
                    mDialog = Dialog(mActivity)
                    // requestFeature has to come before the setContentView call below, or the
                    // window throws.
                    mDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                    mDialog!!.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    mDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    mDialog!!.setContentView(view)
                    mDialog!!.setCancelable(false)
                    mDialog!!.setCanceledOnTouchOutside(false)
                }

                mDialog!!.show()
            }
        }
    }

    fun dismissLoadingDialog() {
        // Posted like the show, so it runs after a show called before it. Does nothing if the
        // dialog was never created or is already hidden.
        mActivity.runOnUiThread {
            mDialog?.run {
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Reads the state directly instead of posting it. Called from a background thread just after
     * showLoadingDialog, it can still return false until the posted block has run.
     */
    fun isShowing(): Boolean {
        return mDialog?.run {
            isShowing
        } ?: false
    }
}
