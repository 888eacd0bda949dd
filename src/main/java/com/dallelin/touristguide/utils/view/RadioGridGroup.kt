package com.dallelin.touristguide.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.RadioButton

/**
 * A GridLayout that keeps at most one of its RadioButton children checked, as RadioGroup does
 * for a single row or column.
 */
class RadioGridGroup(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {

    private var checkedId = View.NO_ID
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    // Set while the previous button is unchecked from code, so that change is not handled.
    private var protectFromCheckedChange = false

    private val childCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { button, isChecked ->
            if (protectFromCheckedChange || !isChecked) {
                return@OnCheckedChangeListener
            }
            if (checkedId != View.NO_ID && checkedId != button.id) {
                protectFromCheckedChange = true
                (findViewById<View>(checkedId) as? CompoundButton)?.isChecked = false
                protectFromCheckedChange = false
            }
            setCheckedId(button.id)
        }

    /**
     * Every addView overload ends here. Buttons without an id get a generated one, so the
     * listener can tell them apart.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is RadioButton) {
            if (child.id == View.NO_ID) {
                child.id = View.generateViewId()
            }
            child.setOnCheckedChangeListener(childCheckedChangeListener)
        }
        super.addView(child, index, params)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
        onCheckedChangeListener?.onCheckedChanged(this, id)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGridGroup?, checkedId: Int)
    }
}
