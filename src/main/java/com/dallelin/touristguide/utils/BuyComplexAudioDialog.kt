/*
 * Shows the complex audio purchase dialog and listens for selection changes in its duration radio
 * group.
 */
package com.dallelin.touristguide.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.dallelin.touristguide.R
import com.dallelin.touristguide.databinding.LayoutBuyComflexAudioDialogBinding

class BuyComplexAudioDialog(context: Context) : Dialog(context, R.style.Theme_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buyComplexAudioDialogBinding = LayoutBuyComflexAudioDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(buyComplexAudioDialogBinding.root)
        // checkedId is compared against the ids of the bound radio buttons. Any other id,
        // including -1 when the group is cleared, matches none of the three branches, so when does
        // nothing.
        buyComplexAudioDialogBinding.radioGroupDuration.setOnCheckedChangeListener { radioGroup, checkedId ->
            when(checkedId){
                buyComplexAudioDialogBinding.radio2Weeks.id -> {

                }
                buyComplexAudioDialogBinding.radio1Month.id -> {

                }
                buyComplexAudioDialogBinding.radio3Months.id -> {

                }
            }
        }
    }
}
