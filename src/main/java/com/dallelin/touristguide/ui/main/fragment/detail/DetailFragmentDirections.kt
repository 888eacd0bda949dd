/*
 * Builds the navigation actions that leave the detail screen: one goes to the home screen carrying
 * a langLng string, and one reopens the detail screen with new area and region ids. Callers use
 * the companion factories, which return the private data classes as NavDirections, and each class
 * pairs a resource action id with a Bundle of its arguments.
 */
package com.dallelin.touristguide.ui.main.fragment.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dallelin.touristguide.R

class DetailFragmentDirections private constructor() {
    private data class ActionDetailFragmentToHomeFragment(
        val langLng: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_homeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // When langLng is omitted, an empty string is written rather than the key being left
            // out.
            result.putString("langLng", this.langLng)
            return result
        }
    }

    private data class ActionDetailFragmentSelf(
        val areaId: String,
        val regionId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_self

        override fun getArguments(): Bundle {
            val result = Bundle()
            // These keys match the ones DetailFragmentArgs.fromBundle requires.
            result.putString("areaId", this.areaId)
            result.putString("regionId", this.regionId)
            return result
        }
    }

    companion object {
        fun actionDetailFragmentToHomeFragment(langLng: String = ""): NavDirections =
                ActionDetailFragmentToHomeFragment(langLng)

        fun actionDetailFragmentSelf(areaId: String, regionId: String): NavDirections =
                ActionDetailFragmentSelf(areaId, regionId)
    }
}
