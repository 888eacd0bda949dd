package com.dallelin.touristguide.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object Utils {

    /**
     * Walks the whole view tree: touching any view that is not an EditText hides the soft
     * keyboard. The touch listener returns false, so clicks and scrolls still reach the view.
     */
    fun setupUI(view: View, activity: Activity) {
        if (view !is EditText) {
            view.setOnTouchListener { v, _ ->
                hideSoftKeyboard(activity, v)
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupUI(view.getChildAt(i), activity)
            }
        }
    }

    private fun hideSoftKeyboard(activity: Activity, view: View) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Every view of the window shares its token, so the touched view can close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns the whole asset as UTF-8 text.
     */
    fun getJsonFromAssets(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
