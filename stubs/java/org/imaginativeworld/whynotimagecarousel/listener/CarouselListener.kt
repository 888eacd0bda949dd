// Stand-in for whynotimagecarousel's CarouselListener (org.imaginativeworld.whynotimagecarousel; not served).
package org.imaginativeworld.whynotimagecarousel.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselListener {
    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding? = null

    fun onClick(position: Int, carouselItem: CarouselItem) {}

    fun onLongClick(position: Int, carouselItem: CarouselItem) {}
}
