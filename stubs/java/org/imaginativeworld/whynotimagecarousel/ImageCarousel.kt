// Stand-in for whynotimagecarousel's ImageCarousel (org.imaginativeworld.whynotimagecarousel; not
// served): a ViewPager2 of pages whose images Picasso loads from each item's imageUrl. A tap on a page
// calls the listener's onClick (a long press, onLongClick); Picasso's loads are cancelled when the
// registered lifecycle is destroyed.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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

    fun registerLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) Picasso.get().cancelTag(this)
        })
    }

    fun setCarouselListener(listener: CarouselListener?) {
        this.listener = listener
    }

    fun setData(data: List<CarouselItem>) {
        items = data.toList()
        pager.adapter?.notifyDataSetChanged()
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = listener?.onCreateViewHolder(LayoutInflater.from(parent.context), parent)?.root
                ?: ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val page: View = holder.itemView
            if (page is ImageView) Picasso.get().load(item.imageUrl).tag(this@ImageCarousel).into(page)
            page.setOnClickListener { listener?.onClick(position, item) }
            page.setOnLongClickListener { listener?.onLongClick(position, item); true }
        }
    }
}
