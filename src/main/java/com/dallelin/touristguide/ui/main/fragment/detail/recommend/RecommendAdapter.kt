/*
 * Binds a fixed list of areas into RecyclerView rows, setting each row's area data and language
 * flag, and reports a tapped row's area id and region id to a listener. The click handler is
 * attached once per ViewHolder when it is created, and it looks up the item by the holder's
 * position at tap time. A recycled holder therefore reports the row it currently shows.
 */
package com.dallelin.touristguide.ui.main.fragment.detail.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.databinding.ItemRecommendBinding
import com.dallelin.touristguide.model.response.AreaWithAudioData

class RecommendAdapter(
    private val isEnglish: Boolean,
    private val areaList: List<AreaWithAudioData>,
    val recommendItemClickListener: RecommendItemClickListener
) : RecyclerView.Adapter<RecommendAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemBinding =
            ItemRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both binding variables are set on every bind, because a recycled holder still carries
        // the values of its previous row.
        holder.itemBinding.areaWithAudioData = areaList[position]
        holder.itemBinding.isEnglish = isEnglish

    }


    override fun getItemCount(): Int {
        return areaList.size

    }

    inner class ViewHolder(val itemBinding: ItemRecommendBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.root.setOnClickListener {
                recommendItemClickListener.onItemClicked(
                    areaList[absoluteAdapterPosition].id,
                    areaList[absoluteAdapterPosition].nonNullRegion._id
                )
            }
        }
    }

    interface RecommendItemClickListener {
        fun onItemClicked(areaId: String, regionId: String)
    }
}
