/*
 * Shows a paged list of feedback entries in a RecyclerView, with each row bound to its
 * FeedbackData through data binding. The PagedListAdapter supplies the items and uses
 * FeedbackComparator to diff pages, matching rows by id and then checking contents by equality.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the item to the holder. Tapping a
 * row switches its text between three lines and full length, and records the choice in the item's
 * isSeeMore flag so that bindFeedback can apply it again. The companion binding adapter turns an
 * emotion number from the layout into an icon.
 */
package com.dallelin.touristguide.ui.main.activity.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.R
import com.dallelin.touristguide.databinding.ItemFeedbackBinding
import com.dallelin.touristguide.model.response.FeedbackData

class FeedbackAdapter : PagedListAdapter<FeedbackData, FeedbackAdapter.ViewHolder>(FeedbackComparator) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that the paged list has not loaded yet, and such
        // rows are left unbound.
        val feedbackItem = getItem(position)
        feedbackItem?.let { holder.bindFeedback(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeedbackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Collapse long text to 3 lines, or expand it when the last visible line is ellipsized
            binding.root.setOnClickListener {
                when {
                    // For example, an expanded text of 7 lines has lineCount 7 > 3, so the tap
                    // collapses it. A collapsed view reports at most 3 lines and falls through to
                    // the else branch.
                    binding.textContent.lineCount > 3 -> {
                        binding.textContent.maxLines = 3
                        binding.ivSeeMore.setImageResource(R.drawable.ic_more)
                        getItem(adapterPosition)?.isSeeMore = false
                    }
                    else -> binding.textContent.layout.let { layout ->
                        val lines: Int = layout.lineCount
                        // Only the last visible line is checked for an ellipsis. Text that fits
                        // within 3 lines has no ellipsis, so tapping it changes nothing, and a
                        // layout with 0 lines is skipped.
                        if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                            binding.textContent.maxLines = Integer.MAX_VALUE
                            binding.ivSeeMore.setImageResource(R.drawable.ic_expand)
                            // Storing isSeeMore on the item lets bindFeedback restore the
                            // expansion after the view is recycled.
                            getItem(adapterPosition)?.apply {
                                isSeeMore = true
                            }
                        }
                    }
                }
            }
        }

        fun bindFeedback(item: FeedbackData) {
            binding.feedbackData = item
            // Both states are set, because a reused holder may still show the previous item's.
            binding.textContent.maxLines = if (item.isSeeMore) Int.MAX_VALUE else 3
            binding.ivSeeMore.setImageResource(if (item.isSeeMore) R.drawable.ic_expand else R.drawable.ic_more)
        }
    }

    /**
     * Rows count as the same entry when their ids match. Any difference found by == then rebinds
     * the row.
     */
    object FeedbackComparator : DiffUtil.ItemCallback<FeedbackData>() {
        override fun areItemsTheSame(oldItem: FeedbackData, newItem: FeedbackData) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FeedbackData, newItem: FeedbackData) =
            oldItem == newItem
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["android:loadEmotion"])
        fun loadEmotion(view: ImageView, emotionType: Int) {
            // Values other than 1, 2 or 3 leave the ImageView's current drawable in place.
            when (emotionType) {
                1 -> view.setImageResource(R.drawable.ic_emotion_love)
                2 -> view.setImageResource(R.drawable.ic_emotion_smile)
                3 -> view.setImageResource(R.drawable.ic_emotion_feelingbad)
            }
        }
    }
}
