/*
 * Holds two bindable variables for a row of the item_buy_audio layout, a BuyAudioData and a row
 * number, and exposes the checkbox and price text views. The getters return whatever the abstract
 * setters last stored, and a subclass must implement those setters to also mark the views for
 * update. The static inflate and bind overloads all resolve to the base class helpers with
 * R.layout.item_buy_audio.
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
import com.dallelin.touristguide.model.response.BuyAudioData;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBuyAudioBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; null until a value is set.
   */
  @Bindable
  protected BuyAudioData mBuyAudioData;

  /**
   * A zero-based position; the subclass shows it plus one.
   */
  @Bindable
  protected Integer mNo;

  @NonNull
  public final MaterialCheckBox checkboxSelect;

  @NonNull
  public final MaterialTextView textPrice;

  protected ItemBuyAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxSelect, MaterialTextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.textPrice = textPrice;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views do not change during this
   * call.
   */
  public abstract void setBuyAudioData(@Nullable BuyAudioData buyAudioData);

  @Nullable
  public BuyAudioData getBuyAudioData() {
    return mBuyAudioData;
  }

  public abstract void setNo(@Nullable Integer no);

  @Nullable
  public Integer getNo() {
    return mNo;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemBuyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyAudioBinding>inflateInternal(inflater, R.layout.item_buy_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyAudioBinding>inflateInternal(inflater, R.layout.item_buy_audio, null, false, component);
  }

  /**
   * The view must be the root of item_buy_audio, or the cast of the result fails.
   */
  @NonNull
  public static ItemBuyAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyAudioBinding)bind(component, view, R.layout.item_buy_audio);
  }
}
