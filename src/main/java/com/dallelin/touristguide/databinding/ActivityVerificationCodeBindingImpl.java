/*
 * Binds the verification layout through two dirty flags: 0x1, set by setPhoneNumber, and 0x2, set
 * by invalidateAll. executeBindings takes a snapshot of both flags and clears them under the lock.
 * If either flag was set, it rebuilds the sent-to text from a string resource, and then it runs
 * the nested toolbar's pass. setVariable routes property id 16 to setPhoneNumber, and the toolbar
 * binding shares this binding's invalidation, pending state and lifecycle owner.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallelin.touristguide.R;

/**
 * Binds the verification screen: the text naming the number the code was sent to follows the
 * phoneNumber variable.
 */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the bound text, 2 and 3 the code entry and
        // button found by id, and 4 the included toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.dallelin.touristguide.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.button_confirm, 3);
    }
    // views
    @NonNull
    private final com.dallelin.touristguide.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, with the include in the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.toolbarBinding = (com.dallelin.touristguide.databinding.LayoutToolbarBinding) bindings[4];
        // Makes the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag that let mapBindings place this TextView in slot 1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after toolbarBinding is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so the text is
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps this binding pending even when its own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id that setPhoneNumber reports.
        if (16 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        // The value is stored before the flag is set, so the pass scheduled below reads the new
        // number.
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a setPhoneNumber that arrives
            // afterwards sets 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String mboundView1CodeSentTo = null;

        // Either flag triggers a rebuild: 0x2 after construction and 0x1 after setPhoneNumber.
        // With 0x0 the text keeps its last value.
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, "+85512345678" gives "Enter the code sent to +85512345678".
                mboundView1CodeSentTo = mboundView1.getResources().getString(R.string.verification_code_sent_to, phoneNumber);
        }
        // Uses the same mask as above, so the view is updated only when the text was just rebuilt;
        // otherwise mboundView1CodeSentTo is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1CodeSentTo);
        }
        // The toolbar's pass runs on every pass of this binding, whatever the flags.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
