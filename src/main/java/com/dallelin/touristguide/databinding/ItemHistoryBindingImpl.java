/*
 * Fills a payment row from one HistoryData.GroupByDate. setHistoryGroupByDate stores the value,
 * marks bit 0x1 and requests a rebind; executeBindings then reads the logo, title and price and
 * writes the three child views. A full refresh sets bit 0x2 instead, and the pass tests 0x3, so
 * either bit rewrites every view. The price is shown as "$" followed by Java's string form of the
 * double.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one payment row: logo (through HistoryExpandableListAdapter.setUpLogo), title and
 * "$" + price, all from historyGroupByDate.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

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

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three tagged views; nothing is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Replaces the all-ones start value, so only the full-refresh bit remains until
                // the pass clears it.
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
        // 10 is BR.historyGroupByDate.
        if (10 == variableId) {
            setHistoryGroupByDate((com.dallelin.touristguide.model.response.HistoryData.GroupByDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryGroupByDate(@Nullable com.dallelin.touristguide.model.response.HistoryData.GroupByDate HistoryGroupByDate) {
        this.mHistoryGroupByDate = HistoryGroupByDate;
        synchronized(this) {
            // OR keeps a pending full refresh, and the bit is set before requestRebind so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a changed GroupByDate appears only after it is set
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a concurrent set lands a new bit and gets
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallelin.touristguide.model.response.HistoryData.GroupByDate historyGroupByDate = mHistoryGroupByDate;
        // These are the defaults for a null row: logo 0, a null title and a price of 0.0.
        int historyGroupByDatePaymentLogo = 0;
        java.lang.String historyGroupByDatePaymentTitle = null;
        double historyGroupByDatePaymentPrice = 0.0;
        java.lang.String javaLangStringHistoryGroupByDatePaymentPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (historyGroupByDate != null) {
                    // read historyGroupByDate.paymentLogo
                    historyGroupByDatePaymentLogo = historyGroupByDate.getPaymentLogo();
                    // read historyGroupByDate.paymentTitle
                    historyGroupByDatePaymentTitle = historyGroupByDate.getPaymentTitle();
                    // read historyGroupByDate.paymentPrice
                    historyGroupByDatePaymentPrice = historyGroupByDate.getPaymentPrice();
                }
                // read "$" + historyGroupByDate.paymentPrice
                javaLangStringHistoryGroupByDatePaymentPrice = "$" + historyGroupByDatePaymentPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setUpLogo sets the image on mboundView1 from the logo value; a null row passes 0.
            com.dallelin.touristguide.ui.main.activity.history.adapter.HistoryExpandableListAdapter.setUpLogo(this.mboundView1, historyGroupByDatePaymentLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyGroupByDatePaymentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringHistoryGroupByDatePaymentPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyGroupByDate
        flag 1 (0x2L): null
    flag mapping end*/
}
