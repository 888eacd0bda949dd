/*
 * Shows a bottom-sheet dialog that lists the given areas. During construction it inflates its
 * layout and fills a vertical list with a RecommendAdapter built from the areas and the language
 * flag. Taps are passed through to the supplied listener. The list is fixed once the dialog is
 * built.
 */
package com.dallelin.touristguide.ui.main.fragment.detail.recommend

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallelin.touristguide.databinding.LayoutBottomSheetRecommendBinding
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetRecommend(
    context: Context,
    isEnglish: Boolean,
    areaWithAudioList: List<AreaWithAudioData>,
    recommendItemClickListener: RecommendAdapter.RecommendItemClickListener
) : BottomSheetDialog(context) {

    init {
        val binding = LayoutBottomSheetRecommendBinding.inflate(layoutInflater)
        binding.rvRecommend.layoutManager = LinearLayoutManager(context)
        binding.rvRecommend.adapter =
            RecommendAdapter(isEnglish, areaWithAudioList, recommendItemClickListener)

        setContentView(binding.root)
    }
}
