// Stand-in for whynotimagecarousel's ImageCarousel (org.imaginativeworld.whynotimagecarousel; not
// served): a ViewPager2 of image pages that Picasso loads from each item's imageUrl. A tap on a page
// calls the listener's onClick.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.squareup.picasso.Picasso
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class ImageCarousel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private var items: List<CarouselItem> = emptyList()
    private var listener: CarouselListener? = null

    init {
        pager.adapter = PageAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    // Nothing is kept that the lifecycle would have to stop.
    fun registerLifecycle(owner: LifecycleOwner) {}

    fun setCarouselListener(listener: CarouselListener?) {
        this.listener = listener
    }

    /**
     * Only the pages are shown; the library's carousel also draws captions and an indicator.
     */
    fun setData(data: List<CarouselItem>) {
        items = data.toList()
        pager.adapter?.notifyDataSetChanged()
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            Picasso.get().load(item.imageUrl).into(holder.itemView as ImageView)
            // Only onClick reaches the listener here; the library also calls its other hooks, such
            // as onLongClick.
            holder.itemView.setOnClickListener { listener?.onClick(position, item) }
        }
    }
}
