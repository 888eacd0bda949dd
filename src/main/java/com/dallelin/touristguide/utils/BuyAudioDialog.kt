/*
 * Shows the audio purchase dialog with a BuyAudioDialogModel bound through data binding, and hands
 * off to PaymentMethodDialog when the card is tapped.
 */
package com.dallelin.touristguide.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.dallelin.touristguide.R
import com.dallelin.touristguide.databinding.LayoutBuyAudioDialogBinding
import com.dallelin.touristguide.model.BuyAudioDialogModel

class BuyAudioDialog(context: Context, private val buyAudioDialogModel: BuyAudioDialogModel) : Dialog(context, R.style.Theme_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buyAudioDialogBinding = LayoutBuyAudioDialogBinding.inflate(LayoutInflater.from(context))
        buyAudioDialogBinding.buyAudioModel = buyAudioDialogModel
        setContentView(buyAudioDialogBinding.root)
        buyAudioDialogBinding.cardBuyAudio.setOnClickListener {
                // The payment dialog is built from the same context, this one is dismissed, and
                // only then is the new one shown, so a single dialog is on screen at a time.
                val dialog = PaymentMethodDialog(context)
                dismiss()
                dialog.show()
        }

    }
}
