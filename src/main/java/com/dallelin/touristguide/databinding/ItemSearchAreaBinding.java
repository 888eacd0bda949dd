/*
 * Abstract binding for the item_search_area layout, holding an Integer index and an
 * AreaWithAudioData place for one search result. It exposes no views. Callers set both variables
 * through the abstract setters and can read them back with the getters. Every inflate and bind
 * overload resolves to R.layout.item_search_area and passes DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.dallelin.touristguide.model.response.AreaWithAudioData;

/**
 * Row of the search results: its 1-based index and the place.
 */
public abstract class ItemSearchAreaBinding extends ViewDataBinding {
  /**
   * Boxed, so it stays null until setIndex is called.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The place for this row; getAreaWithAudio returns whatever was last set, null included.
   */
  @Bindable
  protected AreaWithAudioData mAreaWithAudio;

  protected ItemSearchAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setAreaWithAudio(@Nullable AreaWithAudioData areaWithAudio);

  @Nullable
  public AreaWithAudioData getAreaWithAudio() {
    return mAreaWithAudio;
  }

  @NonNull
  public static ItemSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a parent gives the row layout parameters from root without adding it
    // to root, as a list row needs.
    return ViewDataBinding.<ItemSearchAreaBinding>inflateInternal(inflater, R.layout.item_search_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAreaBinding>inflateInternal(inflater, R.layout.item_search_area, null, false, component);
  }

  @NonNull
  public static ItemSearchAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_search_area layout.
    return (ItemSearchAreaBinding)bind(component, view, R.layout.item_search_area);
  }
}
