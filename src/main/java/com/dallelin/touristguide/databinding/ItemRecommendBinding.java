/*
 * Abstract binding for the item_recommend layout, with two variables: the place data and a Boolean
 * that chooses the name language. It exposes no views. The subclass stores each variable through
 * its own setter and writes the row in one binding pass. Every inflate and bind overload resolves
 * to R.layout.item_recommend and passes DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
 * Row of the recommended places; isEnglish picks the English or Khmer name.
 */
public abstract class ItemRecommendBinding extends ViewDataBinding {
  /**
   * The place whose thumbnail, name and address the row shows; when it is null, those views are
   * given null values.
   */
  @Bindable
  protected AreaWithAudioData mAreaWithAudioData;

  /**
   * Boxed so it can be null; the subclass reads null as false, which shows the Khmer name.
   */
  @Bindable
  protected Boolean mIsEnglish;

  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAreaWithAudioData(@Nullable AreaWithAudioData areaWithAudioData);

  @Nullable
  public AreaWithAudioData getAreaWithAudioData() {
    return mAreaWithAudioData;
  }

  public abstract void setIsEnglish(@Nullable Boolean isEnglish);

  @Nullable
  public Boolean getIsEnglish() {
    return mIsEnglish;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list row, attachToRoot is false with a parent given: root supplies layout parameters,
    // but the row is not added to it.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
