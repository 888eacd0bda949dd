/*
 * Holds the single required search string for the search screen and converts it to and from a
 * Bundle under the "search" key.
 */
package com.dallelin.touristguide.ui.main.fragment.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val search: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("search", this.search)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __search : String?
      if (bundle.containsKey("search")) {
        __search = bundle.getString("search")
        if (__search == null) {
          throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__search)
    }
  }
}
