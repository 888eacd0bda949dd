/*
 * Gives typed access to the history screen's ExpandableListView and creates the binding for
 * R.layout.activity_history, either by inflating that layout or by attaching to a view already
 * inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id; the overloads without a component use DataBindingUtil's default one.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableListView expandableListHistory;

    /**
     * Subclasses pass the list they located; the local field count tells the base class how many
     * observed slots to keep.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableListView expandableListHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableListHistory = expandableListHistory;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, bindingComponent);
    }
    /**
     * Binds a view inflated from activity_history with the default component and casts the base
     * result to this type.
     */
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHistoryBinding)bind(bindingComponent, view, R.layout.activity_history);
    }
}
