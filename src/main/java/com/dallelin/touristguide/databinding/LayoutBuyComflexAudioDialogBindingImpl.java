/*
 * Binds the duration dialog layout, which has no variables. The constructor maps the view tree
 * into a six-slot array, keeps the root card from slot 0, passes the other five views to the
 * superclass and schedules a first bind. That bind only clears the pending flag. setVariable and
 * onFieldChange do no work, so nothing here reacts to data.
 */
package com.dallelin.touristguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.google.android.material.card.MaterialCardView;

public class LayoutBuyComflexAudioDialogBindingImpl extends LayoutBuyComflexAudioDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_duration, 1);
        sViewsWithIds.put(R.id.radio_2_weeks, 2);
        sViewsWithIds.put(R.id.radio_1_month, 3);
        sViewsWithIds.put(R.id.radio_3_months, 4);
        // These ids fix the slots: group 1, two weeks 2, one month 3, three months 4, buy card 5;
        // slot 0 is the root card.
        sViewsWithIds.put(R.id.card_buy_now, 5);
    }
    // views
    @NonNull
    private final MaterialCardView cardRoot;

    public LayoutBuyComflexAudioDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBuyComflexAudioDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: one month comes
        // from slot 3 and two weeks from slot 2. Editing the id table above means updating these
        // indexes too.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // zeroes it.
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
            // Returns true for any id and ignores the value, because the layout declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
