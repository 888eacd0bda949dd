/*
 * Declares the binding type for the recommendation bottom sheet and exposes its RecyclerView as
 * rvRecommend. It offers inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_bottom_sheet_recommend, which returns the concrete binding for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelin.touristguide.R;

/**
 * Base type for the recommendation bottom sheet: a list and no variables.
 */
public abstract class LayoutBottomSheetRecommendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvRecommend;

    /**
     * Subclasses pass in the list view found in the layout. _localFieldCount is how many
     * observable fields they watch.
     */
    protected LayoutBottomSheetRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecommend = rvRecommend;
    }

    @NonNull
    public static LayoutBottomSheetRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to root; when it is not, root still
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomSheetRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutBottomSheetRecommendBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBottomSheetRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomSheetRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached, and the caller has to add it to a view
        // tree.
        return ViewDataBinding.<LayoutBottomSheetRecommendBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_recommend, null, false, bindingComponent);
    }
    public static LayoutBottomSheetRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBottomSheetRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view tree instead of inflating a new one.
        return (LayoutBottomSheetRecommendBinding)bind(bindingComponent, view, R.layout.layout_bottom_sheet_recommend);
    }
}
