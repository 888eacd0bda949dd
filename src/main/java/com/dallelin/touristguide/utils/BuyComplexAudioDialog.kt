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
        val buyComplexAudioDialog = LayoutBuyComflexAudioDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(buyComplexAudioDialog.root)
        // The group reports -1 when its check is cleared. That id matches none of the duration
        // buttons.
        buyComplexAudioDialog.radioGroupDuration.setOnCheckedChangeListener { radioGroup, checkedId ->
            when(checkedId){
                // Branches compare against ids read from the inflated binding.
                buyComplexAudioDialog.radio2Weeks.id -> {

                }
                buyComplexAudioDialog.radio1Month.id -> {

                }
                buyComplexAudioDialog.radio3Months.id -> {

                }
            }
        }
    }
}
