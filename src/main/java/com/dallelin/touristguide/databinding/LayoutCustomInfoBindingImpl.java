/*
 * Turns the two variables of layout_custom_info into text: the place name in Khmer or English, the
 * address, and a distance label. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * values whose inputs changed, and writes them to the text views. Bits 0x1 and 0x2 mark the two
 * variables and 0x4 marks a full refresh. Bits 0x8 to 0x40 are set during a pass to record which
 * branch of each conditional was taken.
 */
package com.dallelin.touristguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;

@SuppressWarnings("unchecked")
public class LayoutCustomInfoBindingImpl extends LayoutCustomInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two image views' ids to slots 4 and 5 of the bindings array; the text views in
        // slots 1 to 3 are not listed by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Locates the layout's views into a six-slot array: slot 0 is the card root, slots 1 to 3 are
     * the name, distance and address texts, and slots 4 and 5 are the images.
     */
    public LayoutCustomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCustomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags on the root and the bound text views once they are located, so the
        // lookup tags do not stay on them.
        this.mboundView0.setTag(null);
        this.textAddress.setTag(null);
        this.textDistance.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first binding pass fills every text view even before any
        // setter is called.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them; 0x4 lies inside both the 0x6 and 0x7 masks
     * used in executeBindings, so on its own it triggers every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes id 13 to setIsKhmer and id 1 to setAreaWithAudio, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false, and a value of the wrong type for
        // a known id fails at the cast.
        if (13 == variableId) {
            setIsKhmer((Boolean) variable);
        }
        else if (1 == variableId) {
            setAreaWithAudio((com.dallelin.touristguide.model.response.AreaWithAudioData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which lies only in the 0x7 mask, so the next pass re-reads the name but leaves
     * the address and distance as they are.
     */
    @Override
    public void setIsKhmer(@Nullable Boolean IsKhmer) {
        this.mIsKhmer = IsKhmer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which lies in both the 0x6 and 0x7 masks, so the next pass refreshes the
     * address, distance and name.
     */
    @Override
    public void setAreaWithAudio(@Nullable com.dallelin.touristguide.model.response.AreaWithAudioData AreaWithAudio) {
        this.mAreaWithAudio = AreaWithAudio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because the binding holds no observable fields, matching the zero field count
     * passed to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isKhmer = mIsKhmer;
        com.dallelin.touristguide.model.response.AreaWithAudioData areaWithAudio = mAreaWithAudio;
        boolean isKhmerJavaLangBooleanFalseJavaLangObjectNull = false;
        com.dallelin.touristguide.model.response.AreaWithAudioData.Location locationAreaWithAudioGetLocation = null;
        java.lang.String distanceIndexIndex = null;
        boolean distanceIndexIndexEq0 = false;
        java.lang.String areaWithAudioNameKhAreaWithAudioNameEn = null;
        com.dallelin.touristguide.model.response.AreaWithAudioData.Name areaWithAudioName = null;
        java.lang.String locationAddress = null;
        com.dallelin.touristguide.model.response.AreaWithAudioData.Location locationAreaWithAudioGetLocation1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null isKhmer leaves the flag false, so the English name is chosen.
                if (isKhmer != null) {
                    // read isKhmer.booleanValue()
                    isKhmerJavaLangBooleanFalseJavaLangObjectNull = isKhmer.booleanValue();
                }
            // Records the language branch as 0x40 for Khmer or 0x20 for English; either bit opens
            // the name lookup below.
            if((dirtyFlags & 0x7L) != 0) {
                if(isKhmerJavaLangBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item or a null location, the address and distance both stay null.
                if (areaWithAudio != null) {
                    // read areaWithAudio.Location
                    locationAreaWithAudioGetLocation = areaWithAudio.getLocation();
                    // read areaWithAudio.Location
                    locationAreaWithAudioGetLocation1 = areaWithAudio.getLocation();
                }

                // read areaWithAudio.Location.address
                locationAddress = locationAreaWithAudioGetLocation != null ? locationAreaWithAudioGetLocation.getAddress() : null;

                    // read areaWithAudio.Location.distance
                    distanceIndexIndex = locationAreaWithAudioGetLocation1 != null ? locationAreaWithAudioGetLocation1.getDistance() : null;
                    // Only the exact string "0.00" counts as zero; for example "0.0" or a null
                    // distance takes the formatted branch.
                    distanceIndexIndexEq0 = "0.00".equals(distanceIndexIndex);
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x10 means a zero distance, and 0x8 means a label must be formatted.
                if(distanceIndexIndexEq0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String textDistanceJavaLangStringFormatTextDistanceGetResourcesGetStringRStringDistanceKmDistanceIndexIndex = null;
        java.lang.String distanceIndexIndexEq0DistanceIndexIndexDistanceIndexIndex = null;
        java.lang.String nameLang = null;

        // Runs only for a non-zero distance; for example "1.25" is passed as the argument to the
        // distance_km string resource, and that result then goes through String.format.
        if ((dirtyFlags & 0x8L) != 0) {

                // distance text with the km label
                textDistanceJavaLangStringFormatTextDistanceGetResourcesGetStringRStringDistanceKmDistanceIndexIndex = String.format(textDistance.getResources().getString(R.string.distance_km, distanceIndexIndex));
        }
        // Always entered when the 0x7 mask matched, because one of 0x20 or 0x40 was just set. It
        // picks the kh or en field of the name and leaves null if the item or its name is null.
        if ((dirtyFlags & 0x60L) != 0) {

                // read areaWithAudio.Name
                areaWithAudioName = areaWithAudio != null ? areaWithAudio.getName() : null;
            if((dirtyFlags & 0x60L) != 0) {
                if(isKhmerJavaLangBooleanFalseJavaLangObjectNull) {
                    if(areaWithAudioName != null) {
                        // read areaWithAudio.Name.kh
                        areaWithAudioNameKhAreaWithAudioNameEn = areaWithAudioName.getKh();
                    }
                }
                else {
                    if(areaWithAudioName != null) {
                        // read areaWithAudio.Name.en
                        areaWithAudioNameKhAreaWithAudioNameEn = areaWithAudioName.getEn();
                    }
                }
            }
        }
        // Shows the literal "Unknow" for a "0.00" distance, and the formatted label otherwise.
        if ((dirtyFlags & 0x6L) != 0) {

                    // a zero distance is shown as unknown
                    distanceIndexIndexEq0DistanceIndexIndexDistanceIndexIndex = distanceIndexIndexEq0 ? "Unknow" : textDistanceJavaLangStringFormatTextDistanceGetResourcesGetStringRStringDistanceKmDistanceIndexIndex;
        }
        // Both branches yield the name string already chosen by language above.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read isKhmer?areaWithAudio.Name.kh:areaWithAudio.Name.en
                    nameLang = isKhmerJavaLangBooleanFalseJavaLangObjectNull ? areaWithAudioNameKhAreaWithAudioNameEn : areaWithAudioNameKhAreaWithAudioNameEn;
        }
        // The address and distance views change only when the item changed or a full refresh was
        // requested.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, locationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistance, distanceIndexIndexEq0DistanceIndexIndexDistanceIndexIndex);
        }
        // The name view is rewritten when either variable changed, or on a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, nameLang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isKhmer
        flag 1 (0x2L): areaWithAudio
        flag 2 (0x4L): null
        flag 3 (0x8L): areaWithAudio.Location.distance is not "0.00"
        flag 4 (0x10L): areaWithAudio.Location.distance is "0.00"
        flag 5 (0x20L): isKhmer is false
        flag 6 (0x40L): isKhmer is true
    flag mapping end*/
}
