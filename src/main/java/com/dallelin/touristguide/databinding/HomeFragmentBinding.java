/*
 * Exposes five views of the home_fragment layout as public final fields: a search field, two image
 * views, a MapView and the RelativeLayout around the search field. Every static inflate and bind
 * overload ends in the base class's inflateInternal or bind with R.layout.home_fragment. The
 * overloads that omit a component supply DataBindingUtil's default one.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * These references are set once in the constructor and are the only way callers reach the views;
   * no data variables exist for this layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etSearch;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout relativeSearch;

  /**
   * Only a subclass can construct this; it receives the views already looked up and cast, in this
   * parameter order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView etSearch, ImageView ivDirection, ImageView ivSearch,
      MapView mapView, RelativeLayout relativeSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDirection = ivDirection;
    this.ivSearch = ivSearch;
    this.mapView = mapView;
    this.relativeSearch = relativeSearch;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of home_fragment, or the cast of
   * the result can fail.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
