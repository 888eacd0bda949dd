/*
 * Exposes the views of the layout_custom_info layout and two bindable values, a Boolean language
 * switch and an AreaWithAudioData item, to the code that shows the layout. Callers get an instance
 * through the static inflate or bind methods, then push data with setIsKhmer and setAreaWithAudio.
 * The subclass implements those setters and updates the text views from them, while the getters
 * here only return the stored fields.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.dallelin.touristguide.model.response.AreaWithAudioData;

public abstract class LayoutCustomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textName;

  /**
   * May be null, and the getter returns it unchanged, so readers must handle null themselves
   * rather than assume false.
   */
  @Bindable
  protected Boolean mIsKhmer;

  @Bindable
  protected AreaWithAudioData mAreaWithAudio;

  /**
   * The subclass supplies the view references already located, and they never change afterwards;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected LayoutCustomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivThumbnail, TextView textAddress, TextView textDistance,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.textAddress = textAddress;
    this.textDistance = textDistance;
    this.textName = textName;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than at once.
   */
  public abstract void setIsKhmer(@Nullable Boolean isKhmer);

  @Nullable
  public Boolean getIsKhmer() {
    return mIsKhmer;
  }

  public abstract void setAreaWithAudio(@Nullable AreaWithAudioData areaWithAudio);

  @Nullable
  public AreaWithAudioData getAreaWithAudio() {
    return mAreaWithAudio;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for the
   * given parent.
   */
  @NonNull
  public static LayoutCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomInfoBinding>inflateInternal(inflater, R.layout.layout_custom_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root is detached and the caller
   * must add it to a view hierarchy.
   */
  @Deprecated
  @NonNull
  public static LayoutCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomInfoBinding>inflateInternal(inflater, R.layout.layout_custom_info, null, false, component);
  }

  @NonNull
  public static LayoutCustomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a layout_custom_info layout.
   */
  @Deprecated
  @NonNull
  public static LayoutCustomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomInfoBinding)bind(component, view, R.layout.layout_custom_info);
  }
}
