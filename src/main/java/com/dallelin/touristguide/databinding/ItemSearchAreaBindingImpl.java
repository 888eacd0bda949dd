/*
 * Fills one search result row from two values, an Integer index and an AreaWithAudioData, across
 * four child views of a LinearLayout: the index as text, the thumbnail through
 * SearchAdapter.loadImage, the localized name and the address. Each setter records a dirty bit and
 * asks for a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose source changed. The constructor marks every view dirty once, so the first pass fills all
 * four. The dirty bits are only read or written inside synchronized(this).
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one search result: the index, thumbnail (through SearchAdapter.loadImage), the name in the
 * app language and the address.
 */
public class ItemSearchAreaBindingImpl extends ItemSearchAreaBinding  {

    /**
     * No included layouts and no extra id-only views take part, so mapBindings gets null for both
     * tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View 1 shows the index, 2 the thumbnail, 3 the localized name and 4 the address, in the
     * order executeBindings writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSearchAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five views into an array indexed 0 to 4, which the private
        // constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view, so a later lookup on the same view finds it.
        setRootTag(root);
        // Without this first invalidation, views whose variable is never set would stay unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for every view, and both masks in executeBindings include it, so
                // it may replace the other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or invalidateAll and not yet cleared by executeBindings
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // 11 is BR.index and 1 is BR.areaWithAudio.
        if (11 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAreaWithAudio((com.dallelin.touristguide.model.response.AreaWithAudioData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 covers only the index text: after setIndex(3) the flags are 0x1, which
            // passes mask 0x5 but not 0x6, so only view 1 is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAreaWithAudio(@Nullable com.dallelin.touristguide.model.response.AreaWithAudioData AreaWithAudio) {
        this.mAreaWithAudio = AreaWithAudio;
        synchronized(this) {
            // Bit 0x2 covers the thumbnail, name and address, which all come from the area.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter running during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass works from one value of
        // each.
        java.lang.Integer index = mIndex;
        com.dallelin.touristguide.model.response.AreaWithAudioData areaWithAudio = mAreaWithAudio;
        java.lang.String stringValueOfIndex = null;
        java.lang.String areaWithAudioThumbnail = null;
        com.dallelin.touristguide.model.response.AreaWithAudioData.Name areaWithAudioName = null;
        java.lang.String areaWithAudioNameDataByLocalization = null;
        com.dallelin.touristguide.model.response.AreaWithAudioData.Location areaWithAudioLocation = null;
        java.lang.String areaWithAudioLocationAddress = null;

        // Mask 0x5 is the index bit or the all bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(index)
                stringValueOfIndex = java.lang.String.valueOf(index);
        }
        // Mask 0x6 is the area bit or the all bit.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null area leaves thumbnail, name and address null, so each of the three views
                // receives null rather than the previous row's value.
                if (areaWithAudio != null) {
                    // read areaWithAudio.thumbnail
                    areaWithAudioThumbnail = areaWithAudio.getThumbnail();
                    // read areaWithAudio.name
                    areaWithAudioName = areaWithAudio.getName();
                    // read areaWithAudio.location
                    areaWithAudioLocation = areaWithAudio.getLocation();
                }
                // Name and location are checked separately, so one missing still lets the other
                // fill its view.
                if (areaWithAudioName != null) {
                    // read areaWithAudio.name.dataByLocalization (kh when LANGUAGE is "km", else en)
                    areaWithAudioNameDataByLocalization = areaWithAudioName.getDataByLocalization();
                }
                if (areaWithAudioLocation != null) {
                    // read areaWithAudio.location.address
                    areaWithAudioLocationAddress = areaWithAudioLocation.getAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfIndex);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The thumbnail string is passed as read, possibly null; what is shown then is up to
            // SearchAdapter.loadImage.
            com.dallelin.touristguide.ui.main.fragment.search.adapter.SearchAdapter.loadImage(this.mboundView2, areaWithAudioThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, areaWithAudioNameDataByLocalization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, areaWithAudioLocationAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): areaWithAudio
        flag 2 (0x4L): null
    flag mapping end*/
}
