/*
 * Declares the binding type for the buy-audio dialog. It exposes the buy card, logo image and
 * guide text view as public final fields and holds one bindable BuyAudioDialogModel. Static
 * inflate and bind factories target layout_buy_audio_dialog; the non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which cast
 * ViewDataBinding's result to this type. The model setter is abstract and implemented where the
 * price and guide texts are formatted.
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
import com.dallelin.touristguide.model.BuyAudioDialogModel;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutBuyAudioDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBuyAudio;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView textGuide;

  @Bindable
  protected BuyAudioDialogModel mBuyAudioModel;

  /**
   * The view references are assigned once here from the implementation's mapped bindings, and
   * being final they never change afterwards.
   */
  protected LayoutBuyAudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBuyAudio, ImageView ivLogo, TextView textGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyAudio = cardBuyAudio;
    this.ivLogo = ivLogo;
    this.textGuide = textGuide;
  }

  public abstract void setBuyAudioModel(@Nullable BuyAudioDialogModel buyAudioModel);

  @Nullable
  public BuyAudioDialogModel getBuyAudioModel() {
    return mBuyAudioModel;
  }

  @NonNull
  public static LayoutBuyAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBuyAudioDialogBinding>inflateInternal(inflater, R.layout.layout_buy_audio_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view stays detached until the
    // caller places it.
    return ViewDataBinding.<LayoutBuyAudioDialogBinding>inflateInternal(inflater, R.layout.layout_buy_audio_dialog, null, false, component);
  }

  public static LayoutBuyAudioDialogBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyAudioDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuyAudioDialogBinding)bind(component, view, R.layout.layout_buy_audio_dialog);
  }
}
