/*
 * Binds an AudioDetailData and a nullable Boolean language switch to the detail screen's root
 * FrameLayout, a title TextView and two description TextViews, and passes twenty-two more views
 * found by id to the superclass as plain references. Each setter stores its value, sets a dirty
 * bit and requests a rebind. Later, executeBindings takes a snapshot of the bits and clears them
 * under the object's lock. It then reads either the Khmer strings or the English strings, as the
 * switch picks, and writes them to the three text views. Setters may be called in any order, and
 * no view changes until executeBindings runs.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallelin.touristguide.R;

public class DetailFragmentBindingImpl extends DetailFragmentBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 3 hold the root, the title and the two descriptions, which are found by tag
        // instead. Every index here must stay below the array size of 26 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_header, 4);
        sViewsWithIds.put(R.id.carousel_header, 5);
        sViewsWithIds.put(R.id.iv_3d_view, 6);
        sViewsWithIds.put(R.id.iv_direction, 7);
        sViewsWithIds.put(R.id.radio_group_part, 8);
        sViewsWithIds.put(R.id.rb_part_1, 9);
        sViewsWithIds.put(R.id.rb_part_2, 10);
        sViewsWithIds.put(R.id.rb_part_3, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
        sViewsWithIds.put(R.id.seek_bar_media, 13);
        sViewsWithIds.put(R.id.iv_change_audio, 14);
        sViewsWithIds.put(R.id.scroll_container, 15);
        sViewsWithIds.put(R.id.text_see_more_short, 16);
        sViewsWithIds.put(R.id.carousel_content, 17);
        sViewsWithIds.put(R.id.text_see_more_long, 18);
        sViewsWithIds.put(R.id.fl_no_audio, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.linear_recommend, 21);
        sViewsWithIds.put(R.id.text_close, 22);
        sViewsWithIds.put(R.id.rv_recommend, 23);
        sViewsWithIds.put(R.id.text_no_audio, 24);
        sViewsWithIds.put(R.id.text_recommend, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root in slot 0 and the title view in slot 1 have no id, so they are held here privately;
     * only the title receives text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot used, 25 for text_recommend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. Each slot is cast to the widget type the layout
     * has there, and a mismatch throws ClassCastException. The casts follow the parameter order of
     * the superclass constructor, not slot order, and the 0 means no observable fields are
     * tracked.
     */
    private DetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[17]
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.SeekBar) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the three bound text views were located through their layout tags, and
        // those tags are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textMoreDescription.setTag(null);
        this.textSortDescription.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three text views even if
        // no setter is ever called; with no data they are given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone passes every 0x7 test in
                // executeBindings and so already forces all three texts to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAudioDetail((com.dallelin.touristguide.model.response.AudioDetailData) variable);
        }
        else if (13 == variableId) {
            setIsKhmer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioDetail(@Nullable com.dallelin.touristguide.model.response.AudioDetailData AudioDetail) {
        this.mAudioDetail = AudioDetail;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x7 test, so a new AudioDetailData re-evaluates all three
            // texts; the views change later in executeBindings, not in this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsKhmer(@Nullable java.lang.Boolean IsKhmer) {
        this.mIsKhmer = IsKhmer;
        synchronized(this) {
            // Changing only the language still sets a bit inside 0x7, so the language branch is
            // chosen again and the other language's strings are read fresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the same lock as the setters. A setter that runs
        // during this pass therefore sets a fresh bit and triggers another rebind, and its change
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // audioDetail
        com.dallelin.touristguide.model.response.AudioDetailData audioDetail = mAudioDetail;
        // isKhmer
        java.lang.Boolean isKhmer = mIsKhmer;
        // isKhmer
        boolean isKhmerBoolean = false;
        // audioDetail.title
        com.dallelin.touristguide.model.response.AudioDetailData.Title audioDetailTitle = null;
        // audioDetail.title.kh
        java.lang.String audioDetailTitleKh = null;
        // audioDetail.title.en
        java.lang.String audioDetailTitleEn = null;
        // audioDetail.shortDecription
        com.dallelin.touristguide.model.response.AudioDetailData.Title audioDetailShortDecription = null;
        // audioDetail.shortDecription.kh
        java.lang.String audioDetailShortDecriptionKh = null;
        // audioDetail.shortDecription.kh.trim()
        java.lang.String audioDetailShortDecriptionKhTrim = null;
        // audioDetail.shortDecription.en
        java.lang.String audioDetailShortDecriptionEn = null;
        // audioDetail.shortDecription.en.trim()
        java.lang.String audioDetailShortDecriptionEnTrim = null;
        // audioDetail.moreDecription
        com.dallelin.touristguide.model.response.AudioDetailData.Title audioDetailMoreDecription = null;
        // audioDetail.moreDecription.kh
        java.lang.String audioDetailMoreDecriptionKh = null;
        // audioDetail.moreDecription.kh.trim()
        java.lang.String audioDetailMoreDecriptionKhTrim = null;
        // audioDetail.moreDecription.en
        java.lang.String audioDetailMoreDecriptionEn = null;
        // audioDetail.moreDecription.en.trim()
        java.lang.String audioDetailMoreDecriptionEnTrim = null;
        // isKhmer ? audioDetail.title.kh : audioDetail.title.en
        java.lang.String isKhmerAudioDetailTitleKhAudioDetailTitleEn = null;
        // isKhmer ? audioDetail.shortDecription.kh.trim() : audioDetail.shortDecription.en.trim()
        java.lang.String isKhmerAudioDetailShortDecriptionKhAudioDetailShortDecriptionEn = null;
        // isKhmer ? audioDetail.moreDecription.kh.trim() : audioDetail.moreDecription.en.trim()
        java.lang.String isKhmerAudioDetailMoreDecriptionKhAudioDetailMoreDecriptionEn = null;

        // A null isKhmer unboxes to false, so English is shown until true is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // read isKhmer
            isKhmerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isKhmer);
            // Adds one branch bit per text for the chosen language only, and the getters of the
            // other language are skipped below. Example: isKhmer = true adds 0x10, 0x40 and 0x100,
            // so only the kh title and descriptions are read.
            if (isKhmerBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // 0x1f8 is the union of the six branch bits from 0x8 to 0x100. It is nonzero whenever the
        // 0x7 block ran, because that block always adds three of them.
        if ((dirtyFlags & 0x1f8L) != 0) {
            // 0x60 covers both moreDecription branches. The parent Title is read once and shared
            // by whichever branch bit is set.
            if ((dirtyFlags & 0x60L) != 0) {
                // If audioDetail, a nested Title or a string is null, the value stays null and
                // trim is skipped, so the view is given null instead of the code throwing.
                if (audioDetail != null) {
                    // read audioDetail.moreDecription
                    audioDetailMoreDecription = audioDetail.getMoreDecription();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (audioDetailMoreDecription != null) {
                        // read audioDetail.moreDecription.kh
                        audioDetailMoreDecriptionKh = audioDetailMoreDecription.getKh();
                    }
                    // Descriptions lose leading and trailing whitespace; example: "  Old market "
                    // becomes "Old market".
                    if (audioDetailMoreDecriptionKh != null) {
                        // read audioDetail.moreDecription.kh.trim()
                        audioDetailMoreDecriptionKhTrim = audioDetailMoreDecriptionKh.trim();
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (audioDetailMoreDecription != null) {
                        // read audioDetail.moreDecription.en
                        audioDetailMoreDecriptionEn = audioDetailMoreDecription.getEn();
                    }
                    if (audioDetailMoreDecriptionEn != null) {
                        // read audioDetail.moreDecription.en.trim()
                        audioDetailMoreDecriptionEnTrim = audioDetailMoreDecriptionEn.trim();
                    }
                }
            }
            // Here the en branch is bit 0x8 and the kh branch is 0x10, the reverse of the order
            // the moreDecription bits use.
            if ((dirtyFlags & 0x18L) != 0) {
                if (audioDetail != null) {
                    // read audioDetail.shortDecription
                    audioDetailShortDecription = audioDetail.getShortDecription();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if (audioDetailShortDecription != null) {
                        // read audioDetail.shortDecription.en
                        audioDetailShortDecriptionEn = audioDetailShortDecription.getEn();
                    }
                    if (audioDetailShortDecriptionEn != null) {
                        // read audioDetail.shortDecription.en.trim()
                        audioDetailShortDecriptionEnTrim = audioDetailShortDecriptionEn.trim();
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if (audioDetailShortDecription != null) {
                        // read audioDetail.shortDecription.kh
                        audioDetailShortDecriptionKh = audioDetailShortDecription.getKh();
                    }
                    if (audioDetailShortDecriptionKh != null) {
                        // read audioDetail.shortDecription.kh.trim()
                        audioDetailShortDecriptionKhTrim = audioDetailShortDecriptionKh.trim();
                    }
                }
            }
            // Title strings are not trimmed, unlike the descriptions, so whitespace from the data
            // reaches the title view unchanged.
            if ((dirtyFlags & 0x180L) != 0) {
                if (audioDetail != null) {
                    // read audioDetail.title
                    audioDetailTitle = audioDetail.getTitle();
                }
                if ((dirtyFlags & 0x100L) != 0 && audioDetailTitle != null) {
                    // read audioDetail.title.kh
                    audioDetailTitleKh = audioDetailTitle.getKh();
                }
                if ((dirtyFlags & 0x80L) != 0 && audioDetailTitle != null) {
                    // read audioDetail.title.en
                    audioDetailTitleEn = audioDetailTitle.getEn();
                }
            }
        }
        // Picks the string for the chosen language. The string for the other language was never
        // read and is still null, but it is never selected. Example: isKhmer = false and
        // shortDecription.en = " Hall " gives "Hall".
        if ((dirtyFlags & 0x7L) != 0) {
            isKhmerAudioDetailShortDecriptionKhAudioDetailShortDecriptionEn = ((isKhmerBoolean) ? (audioDetailShortDecriptionKhTrim) : (audioDetailShortDecriptionEnTrim));
            isKhmerAudioDetailMoreDecriptionKhAudioDetailMoreDecriptionEn = ((isKhmerBoolean) ? (audioDetailMoreDecriptionKhTrim) : (audioDetailMoreDecriptionEnTrim));
            isKhmerAudioDetailTitleKhAudioDetailTitleEn = ((isKhmerBoolean) ? (audioDetailTitleKh) : (audioDetailTitleEn));
        }
        // All three views are written whenever any top bit was set, with no check per text, so a
        // change of language alone rewrites all three.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, isKhmerAudioDetailTitleKhAudioDetailTitleEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMoreDescription, ((isKhmerAudioDetailMoreDecriptionKhAudioDetailMoreDecriptionEn)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSortDescription, ((isKhmerAudioDetailShortDecriptionKhAudioDetailShortDecriptionEn)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioDetail
        flag 1 (0x2L): isKhmer
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !isKhmer -> audioDetail.shortDecription.en
        flag 4 (0x10L): isKhmer -> audioDetail.shortDecription.kh
        flag 5 (0x20L): !isKhmer -> audioDetail.moreDecription.en
        flag 6 (0x40L): isKhmer -> audioDetail.moreDecription.kh
        flag 7 (0x80L): !isKhmer -> audioDetail.title.en
        flag 8 (0x100L): isKhmer -> audioDetail.title.kh
    flag mapping end*/
}
