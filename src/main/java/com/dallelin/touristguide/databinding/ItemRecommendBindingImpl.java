/*
 * Concrete binding for a recommended-place row, with three bound views: the thumbnail image, the
 * name text and the address text. Each setter sets its own flag, 0x1 for the place and 0x2 for
 * isEnglish, then requests a rebind, and invalidateAll sets 0x4. executeBindings adds flag 0x10 or
 * 0x8 for the branch of the name expression it takes, so it reads only name.en or only name.kh.
 * When only isEnglish changed, it skips the thumbnail and the address.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one recommended place: thumbnail (through SearchAdapter.loadImage), the name in the
 * language isEnglish picks, and the address.
 */
public class ItemRecommendBindingImpl extends ItemRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: root, image, name and address; no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 tests, so a full refresh rewrites all three
                // views.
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
        // 2 is BR.areaWithAudioData and 12 is BR.isEnglish.
        if (2 == variableId) {
            setAreaWithAudioData((com.dallelin.touristguide.model.response.AreaWithAudioData) variable);
        }
        else if (12 == variableId) {
            // A value that is not a Boolean fails the cast; null is accepted and later read as
            // false.
            setIsEnglish((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaWithAudioData(@Nullable com.dallelin.touristguide.model.response.AreaWithAudioData AreaWithAudioData) {
        this.mAreaWithAudioData = AreaWithAudioData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsEnglish(@Nullable java.lang.Boolean IsEnglish) {
        this.mIsEnglish = IsEnglish;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rewrites the name but not the thumbnail or the
            // address.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so new values reach the row only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setter called during the pass
        // sets its bit again and requests a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallelin.touristguide.model.response.AreaWithAudioData areaWithAudioData = mAreaWithAudioData;
        java.lang.Boolean isEnglish = mIsEnglish;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnglish = false;
        java.lang.String areaWithAudioDataThumbnail = null;
        com.dallelin.touristguide.model.response.AreaWithAudioData.Location areaWithAudioDataLocation = null;
        java.lang.String areaWithAudioDataLocationAddress = null;
        com.dallelin.touristguide.model.response.AreaWithAudioData.Name areaWithAudioDataName = null;
        java.lang.String areaWithAudioDataNameEn = null;
        java.lang.String areaWithAudioDataNameKh = null;
        java.lang.String isEnglishAreaWithAudioDataNameEnAreaWithAudioDataNameKh = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEnglish); null means false
                androidxDatabindingViewDataBindingSafeUnboxIsEnglish = androidx.databinding.ViewDataBinding.safeUnbox(isEnglish);
            // The branch flags go only into this local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnglish) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Thumbnail and address depend only on areaWithAudioData (0x1) or a full refresh (0x4).
            if ((dirtyFlags & 0x5L) != 0) {
                // A null place, or a place with a null location, leaves the thumbnail or the
                // address null, and loadImage then receives null.
                if (areaWithAudioData != null) {
                    // read areaWithAudioData.thumbnail
                    areaWithAudioDataThumbnail = areaWithAudioData.getThumbnail();
                    // read areaWithAudioData.location
                    areaWithAudioDataLocation = areaWithAudioData.getLocation();
                }
                if (areaWithAudioDataLocation != null) {
                    // read areaWithAudioData.location.address
                    areaWithAudioDataLocationAddress = areaWithAudioDataLocation.getAddress();
                }
            }
        }
        // Example: after setIsEnglish(true) alone the flags are 0x2 and become 0x12 above. 0x12 &
        // 0x5 is 0, so the thumbnail and the address are neither read nor rewritten. 0x12 & 0x18
        // is nonzero, so only name.en is read.
        if ((dirtyFlags & 0x18L) != 0) {
                if (areaWithAudioData != null) {
                    // read areaWithAudioData.name
                    areaWithAudioDataName = areaWithAudioData.getName();
                }
                if (areaWithAudioDataName != null) {
                    // Only the branch picked above is read; the other name stays null and is never
                    // shown.
                    if ((dirtyFlags & 0x10L) != 0) {
                        // read areaWithAudioData.name.en
                        areaWithAudioDataNameEn = areaWithAudioDataName.getEn();
                    }
                    if ((dirtyFlags & 0x8L) != 0) {
                        // read areaWithAudioData.name.kh
                        areaWithAudioDataNameKh = areaWithAudioDataName.getKh();
                    }
                }
        }
        // When the place or its name is null, both names stay null and the TextView gets null
        // whatever isEnglish is.
        if ((dirtyFlags & 0x7L) != 0) {
                // read isEnglish ? areaWithAudioData.name.en : areaWithAudioData.name.kh
                isEnglishAreaWithAudioDataNameEnAreaWithAudioDataNameKh = ((androidxDatabindingViewDataBindingSafeUnboxIsEnglish) ? (areaWithAudioDataNameEn) : (areaWithAudioDataNameKh));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The thumbnail goes through SearchAdapter's static loader rather than a stock setter,
            // so that loader decides what a null or empty string does.
            com.dallelin.touristguide.ui.main.fragment.search.adapter.SearchAdapter.loadImage(this.mboundView1, areaWithAudioDataThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, areaWithAudioDataLocationAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The name is rewritten whenever any of the three base flags is set, because both the
            // place and the language decide it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isEnglishAreaWithAudioDataNameEnAreaWithAudioDataNameKh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaWithAudioData
        flag 1 (0x2L): isEnglish
        flag 2 (0x4L): null
        flag 3 (0x8L): isEnglish ? areaWithAudioData.name.en : areaWithAudioData.name.kh is false
        flag 4 (0x10L): isEnglish ? areaWithAudioData.name.en : areaWithAudioData.name.kh is true
    flag mapping end*/
}
