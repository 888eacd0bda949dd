/*
 * Shows a two-tab pager for buying a region's audio, with one BuyEnglishAudioFragment per language
 * flag. Position 0 gets true and is labelled English, and position 1 gets false and is labelled
 * Khmer. Callers start this screen through launchActivity, which packs the region ID and the
 * preferred language into the intent. onCreate reads them back and opens the second tab when
 * isEnglish is false.
 */
package com.dallelin.touristguide.ui.main.activity.buyallaudio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.databinding.ActivityBuyAllAudioBinding
import com.dallelin.touristguide.ui.main.activity.buyallaudio.adapter.BuyAllAudioPagerAdapter
import com.dallelin.touristguide.ui.main.activity.buyallaudio.pager.english.BuyEnglishAudioFragment
import com.google.android.material.tabs.TabLayoutMediator

class BuyAllAudioActivity : BaseActivity() {

    private lateinit var binding: ActivityBuyAllAudioBinding

    private val viewModel: BuyAllAudioViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_all_audio)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_all_audio)

        // The !! throws if the REGION_ID extra is absent. launchActivity always puts it, with an
        // empty string as its default. A missing IS_ENGLISH extra falls back to true, which opens
        // the English tab.
        val regionId: String = intent.getStringExtra(REGION_ID)!!
        val isEnglish: Boolean = intent.getBooleanExtra(IS_ENGLISH, true)

        setTitle(getString(R.string.buy))

        val fragments = listOf(
            BuyEnglishAudioFragment.newInstance(regionId, true),
            BuyEnglishAudioFragment.newInstance(regionId, false)
        )

        val pagerAdapter = BuyAllAudioPagerAdapter(this, fragments)
        binding.vpBuyAudio.adapter = pagerAdapter

        // The tab labels follow the order of the fragments list, so reordering one requires
        // reordering the other.
        TabLayoutMediator(binding.tlBuyAudio, binding.vpBuyAudio) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.english_audio)
                1 -> tab.text = getString(R.string.khmer_audio)
            }
        }.attach()

        // This is set after the adapter is attached, so index 1 already exists.
        if (!isEnglish) {
            binding.vpBuyAudio.currentItem = 1
        }
    }

    companion object {
        private const val REGION_ID = "REGION_ID"
        private const val IS_ENGLISH = "IS_ENGLISH"

        fun launchActivity(
            context: Context,
            regionId: String = "",
            isEnglish: Boolean = true
        ) {
            val intent = Intent(context, BuyAllAudioActivity::class.java)
            intent.putExtra(REGION_ID, regionId)
            intent.putExtra(IS_ENGLISH, isEnglish)
            context.startActivity(intent)
        }
    }
}
