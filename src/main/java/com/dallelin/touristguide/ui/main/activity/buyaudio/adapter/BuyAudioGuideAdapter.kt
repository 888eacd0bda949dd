/*
 * Shows a fixed list of BuyAudioData rows in a RecyclerView, binding each row through
 * ItemBuyAudioBinding, and writes each row's checkbox state back into the isCheck field of the
 * matching list element, so the selection lives in the data objects rather than in the recycled
 * views.
 */
package com.dallelin.touristguide.ui.main.activity.buyaudio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.databinding.ItemBuyAudioBinding
import com.dallelin.touristguide.model.response.BuyAudioData

class BuyAudioGuideAdapter constructor(private val buyAudioDataList: List<BuyAudioData>)
    : RecyclerView.Adapter<BuyAudioGuideAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBuyAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val buyAudioData = buyAudioDataList[position]
        // The binding adds 1, so position 0 displays as 1.
        holder.itemBiding.no = position
        holder.itemBiding.buyAudioData = buyAudioData
    }

    override fun getItemCount(): Int {
        return buyAudioDataList.size
    }

    inner class ViewHolder(val itemBiding: ItemBuyAudioBinding) : RecyclerView.ViewHolder(itemBiding.root) {
        init {
            // The listener is set once per holder and reads adapterPosition when the box changes,
            // not a captured position, because one holder is reused for different rows.
            itemBiding.checkboxSelect.setOnCheckedChangeListener { _, isChecked ->
                buyAudioDataList[adapterPosition].isCheck = isChecked
            }
        }
    }
}
