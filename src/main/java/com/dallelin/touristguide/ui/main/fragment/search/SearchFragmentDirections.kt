/*
 * Builds the navigation action from the search screen to the detail screen. The companion factory
 * returns a private data class that pairs R.id.action_searchFragment_to_detailFragment with a
 * Bundle carrying areaId and regionId as strings.
 */
package com.dallelin.touristguide.ui.main.fragment.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dallelin.touristguide.R

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToDetailFragment(
    val areaId: String,
    val regionId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_detailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("areaId", this.areaId)
        result.putString("regionId", this.regionId)
        return result
      }
  }

  companion object {
    fun actionSearchFragmentToDetailFragment(areaId: String, regionId: String): NavDirections =
        ActionSearchFragmentToDetailFragment(areaId, regionId)
  }
}
