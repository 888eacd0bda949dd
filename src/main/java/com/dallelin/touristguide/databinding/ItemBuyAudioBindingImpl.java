/*
 * Fills a buy-audio row from a BuyAudioData and a row number. All four views are located by layout
 * tag, because no id map is given. The setters set dirty bits and request a rebind, and
 * executeBindings then writes the checkbox state, a "$" price and a numbered temple name. Setting
 * only the number refreshes only the name label, while a new BuyAudioData refreshes all three
 * views.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBuyAudioBindingImpl extends ItemBuyAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its layout tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemBuyAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the checkbox at 1, the name label at 2 and the price at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBuyAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the superclass as public views. The private label in slot 2 is kept
        // here because it has a binding but no public field.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // These four views were found through their layout tags, which are cleared once the
        // references are held.
        this.checkboxSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all three views even before any setter is called.
        invalidateAll();
    }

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
        if (4 == variableId) {
            setBuyAudioData((com.dallelin.touristguide.model.response.BuyAudioData) variable);
        }
        else if (14 == variableId) {
            setNo((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyAudioData(@Nullable com.dallelin.touristguide.model.response.BuyAudioData BuyAudioData) {
        this.mBuyAudioData = BuyAudioData;
        synchronized(this) {
            // Bit 0x1 is inside both the 0x5 and the 0x7 tests, so all three views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNo(@Nullable java.lang.Integer No) {
        this.mNo = No;
        synchronized(this) {
            // Bit 0x2 is outside 0x5, so only the name label is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the setters' lock, so a change made during this pass triggers
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // buyAudioData
        com.dallelin.touristguide.model.response.BuyAudioData buyAudioData = mBuyAudioData;
        // buyAudioData.price
        double buyAudioDataPrice = 0;
        // buyAudioData.isCheck()
        boolean buyAudioDataIsCheck = false;
        // buyAudioData.templeName
        java.lang.String buyAudioDataTempleName = null;
        // no
        java.lang.Integer no = mNo;
        // no + 1
        int noInt1 = 0;
        // no + 1 + ". "
        java.lang.String noInt1Cat = null;
        // no + 1 + ". " + buyAudioData.templeName
        java.lang.String noInt1CatBuyAudioDataTempleName = null;
        // "$" + buyAudioData.price
        java.lang.String tvPrice = null;

        // The row number is shown one-based and a null number unboxes to 0. Example: no = 2 with
        // templeName "North Gate" gives "3. North Gate". A null BuyAudioData leaves templeName
        // null, which Java string concatenation renders as "null".
        if ((dirtyFlags & 0x7L) != 0) {
                if (buyAudioData != null) {
                    // read buyAudioData.templeName
                    buyAudioDataTempleName = buyAudioData.getTempleName();
                }
                // read no + 1
                noInt1 = androidx.databinding.ViewDataBinding.safeUnbox(no) + 1;
                // read no + 1 + ". "
                noInt1Cat = noInt1 + ". ";
                // read no + 1 + ". " + buyAudioData.templeName
                noInt1CatBuyAudioDataTempleName = noInt1Cat + buyAudioDataTempleName;
            // 0x5 means the data changed or everything was invalidated. Price text uses the
            // double's Java string form: 2.5 gives "$2.5", 3.0 gives "$3.0", and null data gives
            // "$0.0" with the box unchecked.
            if ((dirtyFlags & 0x5L) != 0) {
                if (buyAudioData != null) {
                    // read buyAudioData.price
                    buyAudioDataPrice = buyAudioData.getPrice();
                    // read buyAudioData.isCheck()
                    buyAudioDataIsCheck = buyAudioData.isCheck();
                }
                // read "$" + buyAudioData.price
                tvPrice = "$"+buyAudioDataPrice;
            }
        }
        // The checkbox and the price depend only on BuyAudioData, so they are skipped when only
        // the number changed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSelect, buyAudioDataIsCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, tvPrice);
        }
        // The label depends on both variables, so any of the three bits rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noInt1CatBuyAudioDataTempleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyAudioData
        flag 1 (0x2L): no
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
