/*
 * Fills the buy-audio dialog's price and guide texts from a BuyAudioDialogModel. setBuyAudioModel
 * stores the model, raises dirty bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock, then reads the temple name and price. It prefixes the price
 * with a dollar sign, formats the guide string resource with the temple name and sets both texts.
 * The card, logo and guide view are handed to the superclass; only the root card and price text
 * are kept here.
 */
package com.dallelin.touristguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.google.android.material.card.MaterialCardView;

public class LayoutBuyAudioDialogBindingImpl extends LayoutBuyAudioDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        // These ids put the logo at index 3 and the buy card at index 4 of the five-slot array.
        // Indexes 0 to 2 (root card, guide text, price text) are filled from the views' binding
        // tags.
        sViewsWithIds.put(R.id.card_buy_audio, 4);
    }
    // views
    @NonNull
    private final MaterialCardView cardRoot;
    @NonNull
    private final TextView textPrice;

    public LayoutBuyAudioDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBuyAudioDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.textPrice = (TextView) bindings[2];
        this.textPrice.setTag(null);
        // textGuide is the superclass field set from bindings[1] in the super call, so it is
        // already assigned when its tag is cleared here.
        this.textGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the model bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        // 5 is the same id setBuyAudioModel passes to notifyPropertyChanged; other ids return
        // false and change nothing.
        if (5 == variableId) {
            setBuyAudioModel((com.dallelin.touristguide.model.BuyAudioDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyAudioModel(@Nullable com.dallelin.touristguide.model.BuyAudioDialogModel BuyAudioModel) {
        this.mBuyAudioModel = BuyAudioModel;
        synchronized(this) {
            // ORs in the model bit so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock: a model set during this pass raises a new bit and
            // schedules another bind.
            mDirtyFlags = 0;
        }
        com.dallelin.touristguide.model.BuyAudioDialogModel buyAudioModel = mBuyAudioModel;
        java.lang.String androidStringStringFormatTextGuideResourcesGetStringHappyWithOurAudioGuideO = null;
        java.lang.String stringValueOfBuyAudioModelPriceBuyAudioModelPrice = null;
        java.lang.String buyAudioModelTempleName = null;
        // These defaults stay in place when the model is null: the temple name remains null and
        // the price 0.0, so the price text becomes "$0.0".
        double buyAudioModelPrice = 0.0;
        android.content.res.Resources textGuideResources = null;

        // The guide text is built from the textGuide view's own Resources, with the temple name
        // filling the string resource's format argument.
        if ((dirtyFlags & 0x3L) != 0) {


                    if (buyAudioModel != null) {
                        // read buyAudioModel.templeName
                        buyAudioModelTempleName = buyAudioModel.getTempleName();
                        // read buyAudioModel.price
                        buyAudioModelPrice = buyAudioModel.getPrice();
                    }


                    // read String.valueOf(buyAudioModel.price)
                    stringValueOfBuyAudioModelPriceBuyAudioModelPrice = String.valueOf(buyAudioModelPrice);
                // String.valueOf on a double never returns null, so the prefix is always added.
                // Example: a price of 12.5 gives "12.5" and then "$12.5", while 10 gives "$10.0"
                // because of Java's default double formatting.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stringValueOfBuyAudioModelPriceBuyAudioModelPrice != null) {
                        // read ("$") + (String.valueOf(buyAudioModel.price))
                        stringValueOfBuyAudioModelPriceBuyAudioModelPrice = ("$") + (stringValueOfBuyAudioModelPriceBuyAudioModelPrice);
                    }
                }
                // read textGuide.getResources()
                textGuideResources = textGuide.getResources();
                // read textGuide.getResources().getString(R.string.happy_with_our_audio_guide, buyAudioModel.templeName)
                androidStringStringFormatTextGuideResourcesGetStringHappyWithOurAudioGuideO = textGuideResources.getString(R.string.happy_with_our_audio_guide, buyAudioModelTempleName);
        }
        // Both texts are applied through TextViewBindingAdapter.setText, which leaves the view
        // untouched when the new text equals the current one.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, stringValueOfBuyAudioModelPriceBuyAudioModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGuide, androidStringStringFormatTextGuideResourcesGetStringHappyWithOurAudioGuideO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyAudioModel
        flag 1 (0x2L): null
    flag mapping end*/
}
