/*
 * Concrete binding for the history group row, whose only view is the root TextView; its text
 * follows historyData.buyDate. Setters record what changed in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the lock, reads buyDate and sets the
 * text. The constructor calls invalidateAll, so the first pass runs even before any data is set.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one history group row: the root TextView shows historyData.buyDate.
 */
public class ItemHistoryHeaderBindingImpl extends ItemHistoryHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHistoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, slot 0, for the root; there are no included layouts and no views found
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The tag used to find the view is cleared, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it; executeBindings tests 0x3, so 0x2 alone
                // reruns every expression just as 0x1 would.
                mDirtyFlags = 0x2L;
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
        // 9 is BR.historyData.
        if (9 == variableId) {
            setHistoryData((com.dallelin.touristguide.model.response.HistoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryData(@Nullable com.dallelin.touristguide.model.response.HistoryData HistoryData) {
        this.mHistoryData = HistoryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 9 changed; the view refresh itself waits
        // for the pass that requestRebind schedules.
        notifyPropertyChanged(9);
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
            // Because the flags are read and cleared under the lock, a setter called during this
            // pass sets its bit again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallelin.touristguide.model.response.HistoryData historyData = mHistoryData;
        java.lang.String historyDataBuyDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null historyData leaves historyDataBuyDate null, so the TextView gets null
                // text.
                if (historyData != null) {
                    // read historyData.buyDate
                    historyDataBuyDate = historyData.getBuyDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, historyDataBuyDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyData
        flag 1 (0x2L): null
    flag mapping end*/
}
