/*
 * Shows a bottom sheet with camera, pick-image and remove-image options. Taps reach OnClickHandler
 * through the data-bound clickHandler variable, and each handler method calls the matching
 * OnOptionClickListener callback and then dismisses the sheet. The content is inflated and set in
 * init, so the sheet is ready as soon as it is constructed.
 */
package com.dallelin.touristguide.utils.view

import android.content.Context
import android.view.View
import com.dallelin.touristguide.databinding.LayoutBottomSheetUploadOptionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetUploadOption(context: Context, val onOptionClickListener: OnOptionClickListener) :
    BottomSheetDialog(context) {

    init {
        val clickHandler = OnClickHandler()
        val uploadOptionBinding = LayoutBottomSheetUploadOptionBinding.inflate(layoutInflater)
        uploadOptionBinding.clickHandler = clickHandler
        setContentView(uploadOptionBinding.root)
    }

    interface OnOptionClickListener {
        fun openCameraClicked()
        fun pickImageClicked()
        fun removeImageClicked()
    }

    /**
     * It is an inner class so its methods can reach the outer listener and dismiss(). The View
     * parameters match the onClick signature that data binding method references require, and are
     * otherwise unused.
     */
    inner class OnClickHandler {
        fun openCameraClicked(view: View) {
            onOptionClickListener.openCameraClicked()
            dismiss()
        }

        fun pickImageClicked(view: View) {
            onOptionClickListener.pickImageClicked()
            dismiss()
        }

        fun removeImageClicked(view: View) {
            onOptionClickListener.removeImageClicked()
            dismiss()
        }
    }

}
