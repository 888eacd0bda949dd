/*
 * Declares the binding type for a dialog layout with a card and a radio group holding two-week,
 * one-month and three-month buttons. All five views are public final fields, and there are no
 * bindable variables. Static factories inflate or bind layout_buy_comflex_audio_dialog. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which cast ViewDataBinding's result to this type.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class LayoutBuyComflexAudioDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBuyNow;

  @NonNull
  public final MaterialRadioButton radio1Month;

  @NonNull
  public final MaterialRadioButton radio2Weeks;

  @NonNull
  public final MaterialRadioButton radio3Months;

  @NonNull
  public final RadioGroup radioGroupDuration;

  /**
   * Parameter order is card, one month, two weeks, three months, group. The implementation takes
   * these from differently ordered slots, so this order and its call must change together.
   */
  protected LayoutBuyComflexAudioDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardBuyNow, MaterialRadioButton radio1Month,
      MaterialRadioButton radio2Weeks, MaterialRadioButton radio3Months,
      RadioGroup radioGroupDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyNow = cardBuyNow;
    this.radio1Month = radio1Month;
    this.radio2Weeks = radio2Weeks;
    this.radio3Months = radio3Months;
    this.radioGroupDuration = radioGroupDuration;
  }

  @NonNull
  public static LayoutBuyComflexAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyComflexAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBuyComflexAudioDialogBinding>inflateInternal(inflater, R.layout.layout_buy_comflex_audio_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyComflexAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyComflexAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<LayoutBuyComflexAudioDialogBinding>inflateInternal(inflater, R.layout.layout_buy_comflex_audio_dialog, null, false, component);
  }

  public static LayoutBuyComflexAudioDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyComflexAudioDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBuyComflexAudioDialogBinding)bind(component, view, R.layout.layout_buy_comflex_audio_dialog);
  }
}
