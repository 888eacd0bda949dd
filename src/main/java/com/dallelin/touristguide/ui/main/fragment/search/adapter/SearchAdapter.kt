/*
 * Shows paged area search results as data-bound rows and opens an area's detail screen when its
 * row is tapped. onCreateViewHolder inflates the row binding and onBindViewHolder passes each
 * loaded item to its holder; null placeholders are skipped. Items are diffed by id for identity
 * and by equality for content. The companion binding adapter lets row layouts load images through
 * Picasso and falls back to the logo.
 */
package com.dallelin.touristguide.ui.main.fragment.search.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dallelin.touristguide.R
import com.dallelin.touristguide.databinding.ItemSearchAreaBinding
import com.dallelin.touristguide.model.ForUpdateLocation
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.ui.main.fragment.search.SearchFragmentDirections
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

class SearchAdapter : PagedListAdapter<AreaWithAudioData, SearchAdapter.ViewHolder>(
    AreaWithAudioComparator
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is a placeholder that is not loaded yet, so the holder is left as it was.
        getItem(position)?.let { holder.bindArea(it) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchAreaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    inner class ViewHolder(private val binding: ItemSearchAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and looks up the item at click time, because a
            // holder is reused for different positions.
            binding.root.setOnClickListener {

                // This object is only serialized to JSON for the debug log below.
                val location = ForUpdateLocation(
                    getItem(adapterPosition)!!.id,
                    ForUpdateLocation.Location(
                        getItem(adapterPosition)!!.location.address,
                        getItem(adapterPosition)!!.location.geoLocation,
                        getItem(adapterPosition)!!.location.geoLocation
                    ),
                    ForUpdateLocation.Name(
                        getItem(adapterPosition)!!.name.en,
                        getItem(adapterPosition)!!.name.kh
                    )
                )
                Log.d("xxxxxx", "onMarkerClick: " + Gson().toJson(location))

                // The detail screen receives the area id and its region id taken from
                // nonNullRegion.
                binding.root.findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToDetailFragment(
                        getItem(absoluteAdapterPosition)!!.id,
                        getItem(absoluteAdapterPosition)!!.nonNullRegion._id
                    )
                )
            }
        }

        fun bindArea(item: AreaWithAudioData) {
            // The displayed index is 1-based: the item at position 0 shows 1.
            binding.index = absoluteAdapterPosition + 1
            binding.areaWithAudio = item
        }

    }

    object AreaWithAudioComparator : DiffUtil.ItemCallback<AreaWithAudioData>() {
        /**
         * Same id means the same row, so DiffUtil can keep or move it instead of recreating it.
         */
        override fun areItemsTheSame(oldItem: AreaWithAudioData, newItem: AreaWithAudioData) =
            oldItem.id == newItem.id


        /**
         * Relies on AreaWithAudioData's equals; when it returns false, the row is rebound with the
         * new item.
         */
        override fun areContentsTheSame(oldItem: AreaWithAudioData, newItem: AreaWithAudioData) =
            oldItem == newItem
    }

    /**
     * Static, via JvmStatic, so data binding can call loadImage from layout XML.
     */
    companion object {
        /**
         * load image to view by custom binding adapter in xml
         *
         * @param view image view
         * @param imageUrl image url
         */

        @BindingAdapter(value = ["android:loadImage"])
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String) {

            // An empty URL loads nothing: a recycled row's pending load is cancelled and the logo
            // replaces its picture.
            if(imageUrl=="") {
                Picasso.get().cancelRequest(view)
                view.setImageResource(R.drawable.tmorprap_logo)
                return
            }
            // The logo also serves as the placeholder while the image loads and as the image shown
            // when the load fails.
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.tmorprap_logo)
                .error(R.drawable.tmorprap_logo)
                .into(view)
        }
    }

}
