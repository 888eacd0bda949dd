/*
 * Adapts a list of HistoryData into the two-level rows of an ExpandableListView. Each HistoryData
 * becomes a header bound through ItemHistoryHeaderBinding, and each entry of its historyByDateList
 * becomes a child bound through ItemHistoryBinding. Counts and items are read straight from the
 * list by position, so the list passed in decides both levels. Rows are reused when the list view
 * hands back a convertView, with the binding recovered from that view. The companion binding
 * adapter lets the item layouts set an ImageView's image from a drawable id held in the data.
 */
package com.dallelin.touristguide.ui.main.activity.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.dallelin.touristguide.databinding.ItemHistoryBinding
import com.dallelin.touristguide.databinding.ItemHistoryHeaderBinding
import com.dallelin.touristguide.model.response.HistoryData

class HistoryExpandableListAdapter(
    private val historyDataList: List<HistoryData>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return historyDataList.size
    }

    /**
     * Example: for a group whose historyByDateList has 4 entries this returns 4, so the list view
     * asks for child positions 0 to 3.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return historyDataList[groupPosition].historyByDateList.size
    }

    override fun getGroup(groupPosition: Int): HistoryData {
        return historyDataList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): HistoryData.GroupByDate {
        return historyDataList[groupPosition].historyByDateList[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids repeat across groups, since every group's first child is 0; because hasStableIds
     * returns false, the list view does not rely on them.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        // The parent must be the ExpandableListView. A null or other parent fails the cast below.
        // A recycled row keeps its binding, so the data goes into the row that is returned.
        val binding: ItemHistoryHeaderBinding = convertView?.let { DataBindingUtil.getBinding(it) }
            ?: ItemHistoryHeaderBinding.inflate(LayoutInflater.from(parent?.context))
        val mHistoryData: HistoryData = getGroup(groupPosition)

        // Keep every group expanded
        (parent as ExpandableListView).expandGroup(groupPosition)
        // A recycled row is returned as it is; only a fresh inflation supplies binding.root as the
        // row.
        var groupView = convertView
        if (convertView == null) {
            groupView = binding.root
        }
        binding.historyData = mHistoryData

        return groupView
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        // A new row binding only when there is no recycled row; either is filled with the entry at
        // this group and child position.
        val binding: ItemHistoryBinding = convertView?.let { DataBindingUtil.getBinding(it) }
            ?: ItemHistoryBinding.inflate(LayoutInflater.from(parent?.context))
        val childPlace: HistoryData.GroupByDate = getChild(groupPosition, childPosition)

        var childView = convertView
        if (convertView == null) {
            childView = binding.root
        }
        binding.historyGroupByDate = childPlace

        return childView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:setUpLogo")
        fun setUpLogo(view: ImageView, logo: Int?) {
            // The logo is a drawable resource id taken from the data; a null logo throws at the !!
            // before any image is set.
            view.setImageResource(logo!!)
        }
    }
}
