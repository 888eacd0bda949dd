/*
 * Renders a custom Google Maps info window for markers tagged with AreaWithAudioData:
 * getInfoWindow inflates a data-bound layout, fills it from the tag and the isKhmer flag, and
 * starts an asynchronous Picasso thumbnail load whose success redraws the window.
 */
package com.dallelin.touristguide.ui.main.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dallelin.touristguide.R
import com.dallelin.touristguide.databinding.LayoutCustomInfoBinding
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class CustomInfoWindowAdapter(val context: Context, val isKhmer: Boolean) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        val binding =
            LayoutCustomInfoBinding.inflate(LayoutInflater.from(context), null, false)

        // The tag must be a non-null AreaWithAudioData, or this cast throws.
        val data = (marker.tag) as AreaWithAudioData

        binding.isKhmer = isKhmer
        binding.areaWithAudio = data

        // An empty thumbnail skips the load, so no placeholder is set either.
        if (data.thumbnail != ""){
            Picasso.get().load(data.thumbnail).resize(720,720).placeholder(R.drawable.tmorprap_logo).into(binding.ivThumbnail, object : Callback{
                // Re-show the info window so the loaded image is drawn
                override fun onSuccess() {
                    // Only redraws while the window is still open, so a closed window is not
                    // reopened.
                    if(marker.isInfoWindowShown){
                        marker.hideInfoWindow()
                        marker.showInfoWindow()
                    }
                }

                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                }

            })
        }

        // Applies the bindings now, since Maps draws the returned view as a snapshot immediately.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Maps falls back to this only when getInfoWindow returns null.
     */
    override fun getInfoContents(marker: Marker): View? {

        return null
    }
}
