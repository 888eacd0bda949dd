// Stand-in for the tooltips library's ToolTip (com.tomergoldst.tooltips): the served 1.0.6 lacks
// Builder.setTextAppearance, so the package is replaced. A ToolTip is what ToolTipsManager shows.
package com.tomergoldst.tooltips

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

class ToolTip private constructor(internal val builder: Builder) {

    class Builder(
        internal val context: Context,
        internal val anchor: View,
        internal val root: ViewGroup,
        internal val message: String,
        internal val position: Int
    ) {
        internal var align = ALIGN_CENTER
        internal var backgroundColor = Color.DKGRAY
        internal var offsetY = 0
        internal var textAppearance = 0

        fun setAlign(align: Int) = apply { this.align = align }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setOffsetY(offset: Int) = apply { offsetY = offset }
        fun setTextAppearance(textAppearance: Int) = apply { this.textAppearance = textAppearance }
        fun build() = ToolTip(this)
    }

    /**
     * Only these two constants are defined here; the library also has other positions and
     * alignments.
     */
    companion object {
        const val POSITION_ABOVE = 0
        const val ALIGN_CENTER = 0
    }
}
