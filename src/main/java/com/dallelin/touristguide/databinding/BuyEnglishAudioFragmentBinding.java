/*
 * Gives typed access to the views of the buy-English-audio layout and creates or attaches its
 * binding. Both inflate paths go through ViewDataBinding.inflateInternal with
 * R.layout.buy_english_audio_fragment. The bind methods cast the library's bind result for a view
 * that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the nine views through the
 * protected constructor, so each public field is final and fixed for the binding's life.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.dallelin.touristguide.utils.view.RadioGridGroup;
import com.google.android.material.card.MaterialCardView;

/**
 * Base type for one buy-audio page: region picker, duration grid, the chosen plan's price and the buy-now card.
 */
public abstract class BuyEnglishAudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBuyNow;

  @NonNull
  public final RadioGridGroup rgDuration;

  @NonNull
  public final TextView textBuyOption;

  @NonNull
  public final TextView textDiscountPercent;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textMessageBuyTemple;

  @NonNull
  public final TextView textNoPlan;

  @NonNull
  public final TextView textSaleLabel;

  @NonNull
  public final TextView textTotalTemple;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * goes to ViewDataBinding, which uses it to size its listeners for observable fields.
   */
  protected BuyEnglishAudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardBuyNow, RadioGridGroup rgDuration, TextView textBuyOption, TextView textDiscountPercent, TextView textFee, TextView textMessageBuyTemple, TextView textNoPlan, TextView textSaleLabel, TextView textTotalTemple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyNow = cardBuyNow;
    this.rgDuration = rgDuration;
    this.textBuyOption = textBuyOption;
    this.textDiscountPercent = textDiscountPercent;
    this.textFee = textFee;
    this.textMessageBuyTemple = textMessageBuyTemple;
    this.textNoPlan = textNoPlan;
    this.textSaleLabel = textSaleLabel;
    this.textTotalTemple = textTotalTemple;
  }

  @NonNull
  public static BuyEnglishAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyEnglishAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyEnglishAudioFragmentBinding>inflateInternal(inflater, R.layout.buy_english_audio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BuyEnglishAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyEnglishAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and the
    // caller must add it somewhere itself.
    return ViewDataBinding.<BuyEnglishAudioFragmentBinding>inflateInternal(inflater, R.layout.buy_english_audio_fragment, null, false, component);
  }

  @NonNull
  public static BuyEnglishAudioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyEnglishAudioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a buy_english_audio_fragment layout for this cast to hold.
    return (BuyEnglishAudioFragmentBinding)bind(component, view, R.layout.buy_english_audio_fragment);
  }
}
