/*
 * Supplies a ViewPager with one zoomable page per image URL. Each page is a TouchImageView created
 * when the pager asks for it, filled asynchronously by Picasso with a placeholder shown until the
 * load finishes, and removed from the container when the pager discards it.
 */
package com.dallelin.touristguide.utils.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dallelin.touristguide.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageAdapter extends PagerAdapter {
    private static final String TAG = "ImageAdapter";
    private Context mContext;
    private List<String> urlImgList;
    private SparseArray<Bitmap> bitmapSparseArray;

    ImageAdapter(Context context, List<String> urlImgList) {
        this.mContext = context;
        this.urlImgList = urlImgList;
        bitmapSparseArray = new SparseArray<>();
    }

    /**
     * Reads the sparse array by page position and returns null for any position with no stored
     * entry.
     */
    Bitmap getCurrentBitmap(int position) {
        return bitmapSparseArray.get(position);
    }

    @Override
    public int getCount() {
        // One page per URL, so the pager's range is 0 to size minus 1.
        return urlImgList.size();
    }

    @Override
    public TouchImageView instantiateItem(ViewGroup container, int position) {
        final TouchImageView img = new TouchImageView(mContext);
        Picasso.get()
                .load(urlImgList.get(position))
                .placeholder(R.drawable.carousel_default_placeholder)
                .into(img);
        container.addView(img, 0);
        // The page view itself is returned as the pager's key object for this position.
        return img;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem hands back the view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView from instantiateItem, so pages the pager drops no longer stay in the
        // container.
        container.removeView((ImageView) object);
    }


}
