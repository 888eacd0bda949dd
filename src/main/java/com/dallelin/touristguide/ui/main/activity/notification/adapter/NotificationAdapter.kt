/*
 * Shows paged notifications in a RecyclerView, each row with a title that expands or collapses its
 * content. The ViewHolder's click listener flips the content's visibility and records the choice
 * in the item's isSeeMore field. bindNotification reads that field back, so a recycled holder
 * shows the state its new item last had. NotificationComparator lets the adapter diff pages by id
 * and value, and loadImageBanner is a data-binding adapter that hides or loads the banner image.
 */
package com.dallelin.touristguide.ui.main.activity.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.R
import com.dallelin.touristguide.databinding.ItemNotificationBinding
import com.dallelin.touristguide.model.response.NotificationData
import com.squareup.picasso.Picasso

class NotificationAdapter :
    PagedListAdapter<NotificationData, NotificationAdapter.ViewHolder>(NotificationComparator) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholder slots not yet loaded, so such rows are not bound
        // until their page arrives.
        val item = getItem(position)
        item?.let { holder.bindNotification(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemNotificationBinding.inflate(layoutInflater, parent, false))
    }

    inner class ViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Attached once per holder, so the listener looks up the item by absoluteAdapterPosition
         * at click time rather than holding the item bound when it was created.
         */
        init {
            // Toggles the content section and remembers the state on the item
            binding.textTitle.setOnClickListener {
                if (binding.linearContent.visibility == View.GONE) {
                    binding.linearContent.visibility = View.VISIBLE
                    // Saving the state on the item lets bindNotification restore it after
                    // recycling; for a null item only the view changes.
                    getItem(absoluteAdapterPosition)?.isSeeMore = true

                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_expand
                        ),
                        null
                    )
                } else {
                    binding.linearContent.visibility = View.GONE
                    getItem(absoluteAdapterPosition)?.isSeeMore = false
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_more
                        ),
                        null
                    )
                }

            }
        }

        fun bindNotification(item: NotificationData) {
            binding.apply {
                notificationData = item
                // Both branches set visibility and icon because a recycled holder may still show
                // the previous item's expanded state.
                if (item.isSeeMore) {
                    binding.linearContent.visibility = View.VISIBLE

                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_expand
                        ),
                        null
                    )
                } else {
                    binding.linearContent.visibility = View.GONE
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_more
                        ),
                        null
                    )
                }
            }
        }
    }

    object NotificationComparator : DiffUtil.ItemCallback<NotificationData>() {
        override fun areItemsTheSame(
            oldItem: NotificationData,
            newItem: NotificationData
        ): Boolean {
            // Identity is the id alone; areContentsTheSame then decides whether a matching row
            // must be rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NotificationData,
            newItem: NotificationData
        ): Boolean {
            // Relies on NotificationData's equals, so a difference in any field it compares causes
            // a rebind.
            return oldItem == newItem
        }
    }

    companion object {
        @BindingAdapter("android:loadImageBanner")
        @JvmStatic
        fun loadImageBanner(view: ImageView, imageUrl: String) {
            // Empty URLs and URLs containing "undefined" hide the image without a request. The
            // other branch sets VISIBLE again because a reused view may have been hidden.
            if (imageUrl == "" || imageUrl.contains("undefined")) view.visibility = View.GONE
            else {
                view.visibility = View.VISIBLE
                // The app logo is shown while the image loads and if the load fails.
                Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.tmorprap_logo)
                    .error(R.drawable.tmorprap_logo)
                    .into(view)
            }
        }
    }

}
