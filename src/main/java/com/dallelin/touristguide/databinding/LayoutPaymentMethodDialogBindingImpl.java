/*
 * Binds layout_payment_method_dialog by locating the sixteen views of the layout and handing
 * fifteen of them to the parent constructor. With no variables, it never writes to a view. The
 * dirty flag only follows the binding lifecycle: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.dallelin.touristguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;

@SuppressWarnings("unchecked")
public class LayoutPaymentMethodDialogBindingImpl extends LayoutPaymentMethodDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 15 to the named views by id; slot 0 is left for the MaterialCardView
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_aba_visa, 1);
        sViewsWithIds.put(R.id.iv_aba_visa, 2);
        sViewsWithIds.put(R.id.text_credit_debit_card, 3);
        sViewsWithIds.put(R.id.iv_visa, 4);
        sViewsWithIds.put(R.id.iv_right_image, 5);
        sViewsWithIds.put(R.id.layout_aba_pay, 6);
        sViewsWithIds.put(R.id.iv_aba_pay, 7);
        sViewsWithIds.put(R.id.text_aba_pay, 8);
        sViewsWithIds.put(R.id.text_tab_to_pay, 9);
        sViewsWithIds.put(R.id.iv_right_image_aba, 10);
        sViewsWithIds.put(R.id.layout_acleda, 11);
        sViewsWithIds.put(R.id.iv_acleda, 12);
        sViewsWithIds.put(R.id.text_acleda, 13);
        sViewsWithIds.put(R.id.text_tab_to_pay_acleda, 14);
        sViewsWithIds.put(R.id.iv_right_image_acleda, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutPaymentMethodDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses sixteen slots: the card root plus the fifteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentMethodDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; for example the first
        // ImageView parameter takes slot 7 and the first ConstraintLayout parameter takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // The root card is kept privately because the parent exposes no field for it, and its tag
        // is cleared once it is found.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id, ignores the value and returns true, because there is no variable to
        // store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to compute, so the pass only resets the flags.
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
