/*
 * Shows a full-screen payment method picker. Each of its three option layouts shows a long toast
 * with that option's label and then dismisses the dialog. No choice is stored or returned, so the
 * toast and the dismissal are the only results of a tap.
 */
package com.dallelin.touristguide.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.dallelin.touristguide.R
import com.dallelin.touristguide.databinding.LayoutPaymentMethodDialogBinding

/**
 * Uses the full-screen Theme_Full_Dialog style, unlike the purchase dialogs, which use
 * Theme_Dialog.
 */
class PaymentMethodDialog(context: Context) : Dialog(context, R.style.Theme_Full_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paymentMethodBinding = LayoutPaymentMethodDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(paymentMethodBinding.root)

        paymentMethodBinding.layoutAbaPay.setOnClickListener {
            Toast.makeText(context, "ABA Pay", Toast.LENGTH_LONG).show()
            dismiss()
        }
        paymentMethodBinding.layoutAbaVisa.setOnClickListener {
            Toast.makeText(context, "ABA Visa", Toast.LENGTH_LONG).show()
            dismiss()
        }
        paymentMethodBinding.layoutAcleda.setOnClickListener {
            Toast.makeText(context, "Acleda Pay", Toast.LENGTH_LONG).show()
            dismiss()
        }
    }
}
