/*
 * Feeds a caller-built, fixed list of fragments to a ViewPager2, with one page for each list
 * entry.
 */
package com.dallelin.touristguide.ui.main.activity.buyallaudio.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BuyAllAudioPagerAdapter(
        val activity: FragmentActivity,
        private val pagerList: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pagerList.size

    override fun createFragment(position: Int): Fragment {
        // Hands back the caller's instance at that index, for positions from 0 to getItemCount() -
        // 1.
        return pagerList[position]
    }
}
