/*
 * Carries the single langLng navigation argument between a Bundle and a typed object: toBundle
 * always writes the key, and fromBundle reads it back with a default.
 */
package com.dallelin.touristguide.ui.main.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
        val langLng: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("langLng", this.langLng)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __langLng : String?
            if (bundle.containsKey("langLng")) {
                __langLng = bundle.getString("langLng")
                if (__langLng == null) {
                    throw IllegalArgumentException("Argument \"langLng\" is marked as non-null but was passed a null value.")
                }
            } else {
                __langLng = ""
            }
            return HomeFragmentArgs(
                    langLng = __langLng
            )
        }
    }
}
