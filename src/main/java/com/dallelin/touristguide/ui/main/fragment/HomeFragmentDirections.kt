/*
 * Builds navigation actions away from the home screen: each companion factory wraps its String
 * arguments in a private data class that reports a fixed action id and packs them into a new
 * Bundle on every getArguments call, so callers only ever see NavDirections.
 */
package com.dallelin.touristguide.ui.main.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dallelin.touristguide.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToDetailFragment(
            val areaId: String,
            val regionId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_detailFragment

        /**
         * Being a data class, two directions with equal areaId and regionId compare equal.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("areaId", this.areaId)
            result.putString("regionId", this.regionId)
            return result
        }
    }

    private data class ActionHomeFragmentToSearchFragment(
            val search: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_searchFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("search", this.search)
            return result
        }
    }

    companion object {
        fun actionHomeFragmentToDetailFragment(
                areaId: String,
                regionId: String
        ): NavDirections = ActionHomeFragmentToDetailFragment(areaId, regionId)

        fun actionHomeFragmentToSearchFragment(search: String): NavDirections =
                ActionHomeFragmentToSearchFragment(search)
    }
}
