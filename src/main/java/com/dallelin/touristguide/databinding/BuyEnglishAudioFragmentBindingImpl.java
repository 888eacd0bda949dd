/*
 * Finds the buy-page views once at construction and keeps them for the binding's life. No
 * expression is bound, so a rebind pass only clears the dirty flag. The constructor maps the view
 * tree into a ten-slot array, passes the id-found views to the base type and keeps slot 0, the
 * ScrollView root, for itself.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallelin.touristguide.R;

/**
 * One buy-audio page. Every view is found by id (slots 1 to 9 in layout order); no variables.
 */
public class BuyEnglishAudioFragmentBindingImpl extends BuyEnglishAudioFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that mapBindings fills with that view, and the
        // constructor below reads the slots in a fixed order; for example rg_duration lands in
        // slot 3 and becomes rgDuration.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_total_temple, 1);
        sViewsWithIds.put(R.id.text_buy_option, 2);
        sViewsWithIds.put(R.id.rg_duration, 3);
        sViewsWithIds.put(R.id.text_no_plan, 4);
        sViewsWithIds.put(R.id.text_sale_label, 5);
        sViewsWithIds.put(R.id.text_discount_percent, 6);
        sViewsWithIds.put(R.id.text_fee, 7);
        sViewsWithIds.put(R.id.text_message_buy_temple, 8);
        sViewsWithIds.put(R.id.card_buy_now, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BuyEnglishAudioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root in slot 0 plus the nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BuyEnglishAudioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.dallelin.touristguide.utils.view.RadioGridGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag the layout put on the root before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with the single flag this
                // binding has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply; clearing the flag ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
