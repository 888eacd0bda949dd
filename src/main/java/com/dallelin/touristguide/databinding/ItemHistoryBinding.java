/*
 * Holds the HistoryData.GroupByDate that a payment row shows, and creates or attaches the row's
 * binding; it exposes no view fields. The abstract setter leaves storing and rebinding to the
 * concrete class, and the getter returns the last value set, or null before that. Inflation and
 * binding target R.layout.item_history, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.dallelin.touristguide.model.response.HistoryData;

/**
 * Child row of the history list: one payment (logo, title, price).
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @Bindable
  protected HistoryData.GroupByDate mHistoryGroupByDate;

  /**
   * Takes no views, since the subclass keeps the row's views privately.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistoryGroupByDate(@Nullable HistoryData.GroupByDate historyGroupByDate);

  @Nullable
  public HistoryData.GroupByDate getHistoryGroupByDate() {
    return mHistoryGroupByDate;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_history layout for this cast to hold.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
