/*
 * Builds the buy-audio-guide binding from an inflated tree, and relays invalidation, pending
 * checks, the lifecycle owner and execution to the nested toolbar binding. The public constructor
 * maps the tree into four slots by tag, include and id. The private constructor casts those slots
 * to fields, sets the toolbar as contained and schedules a first pass. Each pass only clears the
 * single dirty flag and runs the toolbar's bindings.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallelin.touristguide.R;

/**
 * Buy-audio-guide screen: toolbar include, temple list and buy-now card. No variables.
 */
public class ActivityBuyAudioGuideBindingImpl extends ActivityBuyAudioGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the toolbar include, a direct child of the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_buy_audio, 2);
        sViewsWithIds.put(R.id.card_buy_now, 3);
    }
    // views
    @NonNull
    private final com.dallelin.touristguide.databinding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBuyAudioGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBuyAudioGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the card before the list, so slot 3 is passed ahead of slot
        // 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layoutToolbar = (com.dallelin.touristguide.databinding.LayoutToolbarBinding) bindings[1];
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then puts this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field is set, because invalidateAll sets flag 0x1 and then calls
        // into layoutToolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending for this screen.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions of its own: clear the flag and run the toolbar's pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
