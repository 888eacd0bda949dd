/*
 * Keeps a country list row in step with one Country object. Setting the variable marks a dirty bit
 * and asks for a rebind, and the next executeBindings pass copies the name and dial code into the
 * two text views. The root and both texts are found by tag, so no id map is needed. All work on
 * the dirty bits happens under the binding's own lock, while the view writes happen outside it.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one country row: its name and its dial code, both from the country variable.
 */
public class ItemCountryBindingImpl extends ItemCountryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the LinearLayout root and the two tagged texts; the include and id maps
        // are null because nothing is included and no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both texts are written even if setCountry is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so either this bit or
                // the country bit 0x1 rewrites both texts.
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
        // 7 is BR.country; any other id is not part of this layout.
        if (7 == variableId) {
            setCountry((com.dallelin.touristguide.model.country.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.dallelin.touristguide.model.country.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            // OR keeps any pending full refresh, and the bit is set before requestRebind so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the country variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a change inside a Country never triggers a rebind;
        // only a new setCountry call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setCountry that races
            // with this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallelin.touristguide.model.country.Country country = mCountry;
        java.lang.String countryName = null;
        java.lang.String countryDialCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null country leaves both texts null.
                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                    // read country.dialCode
                    countryDialCode = country.getDialCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: after setCountry, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so both texts
            // are rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countryDialCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
