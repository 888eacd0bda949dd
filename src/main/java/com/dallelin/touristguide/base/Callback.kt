/*
 * Lets a caller ask its implementer to set the title, passing backAble.
 */
package com.dallelin.touristguide.base

interface Callback {
    fun setTitle(backAble : Boolean)
}
