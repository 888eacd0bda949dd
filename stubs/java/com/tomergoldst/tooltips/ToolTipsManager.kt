// Stand-in for the tooltips library's ToolTipsManager (com.tomergoldst.tooltips): show() adds a
// TextView to the tip's root, above the anchor (below for any other position), centred on it (else
// left-aligned), offsetY pixels away.
package com.tomergoldst.tooltips

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat

class ToolTipsManager {

    /**
     * Keeps no record of the tips it shows and has no dismiss methods, unlike the library's
     * manager.
     */
    fun show(toolTip: ToolTip): View {
        val b = toolTip.builder
        val density = b.context.resources.displayMetrics.density
        val view = TextView(b.context)
        view.text = b.message
        if (b.textAppearance != 0) TextViewCompat.setTextAppearance(view, b.textAppearance)
        view.background = GradientDrawable().apply {
            setColor(b.backgroundColor)
            cornerRadius = 6 * density
        }
        val pad = (8 * density).toInt()
        view.setPadding(pad, pad / 2, pad, pad / 2)
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val anchor = Rect(0, 0, b.anchor.width, b.anchor.height)
            b.root.offsetDescendantRectToMyCoords(b.anchor, anchor)
            val left = if (b.align == ToolTip.ALIGN_CENTER) anchor.centerX() - v.width / 2 else anchor.left
            // Every position but above puts the tip below the anchor; the library places left-to
            // and right-to tips beside it.
            val top = if (b.position == ToolTip.POSITION_ABOVE) anchor.top - v.height - b.offsetY
            else anchor.bottom + b.offsetY
            v.translationX = (left - v.left).toFloat()
            v.translationY = (top - v.top).toFloat()
        }
        b.root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return view
    }
}
