/*
 * Abstract binding for the item_history_header layout, which holds one HistoryData value for a
 * history group row. Callers get an instance from an inflate overload, or from bind on a view that
 * is already inflated. The concrete subclass implements setHistoryData and writes the value into
 * the row. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one.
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
 * Group row of the history list, showing the purchase date.
 */
public abstract class ItemHistoryHeaderBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, so getHistoryData returns null until a value is set.
   */
  @Bindable
  protected HistoryData mHistoryData;

  protected ItemHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistoryData(@Nullable HistoryData historyData);

  @Nullable
  public HistoryData getHistoryData() {
    return mHistoryData;
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which is what a list adapter needs when it creates a row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_history_header, null, false, component);
  }

  @NonNull
  public static ItemHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_history_header layout.
    return (ItemHistoryHeaderBinding)bind(component, view, R.layout.item_history_header);
  }
}
