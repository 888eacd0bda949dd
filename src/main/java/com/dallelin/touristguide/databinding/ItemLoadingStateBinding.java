/*
 * Abstract binding for the item_loading_state layout, a list row that carries no data. Every
 * inflate and bind overload ends in inflateInternal or bind with R.layout.item_loading_state. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;

/**
 * A list row with a progress bar. It has no variables and exposes no views.
 */
public abstract class ItemLoadingStateBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, as a
    // list adapter needs when it creates a row.
    return ViewDataBinding.<ItemLoadingStateBinding>inflateInternal(inflater, R.layout.item_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the root element are not turned into layout
    // parameters.
    return ViewDataBinding.<ItemLoadingStateBinding>inflateInternal(inflater, R.layout.item_loading_state, null, false, component);
  }

  @NonNull
  public static ItemLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadingStateBinding)bind(component, view, R.layout.item_loading_state);
  }
}
