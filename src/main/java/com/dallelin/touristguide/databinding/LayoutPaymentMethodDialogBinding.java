/*
 * Holds typed references to the fifteen named views of the layout_payment_method_dialog layout:
 * three ConstraintLayout rows, seven ImageViews and five TextViews. It declares no bindable
 * variables, so callers work with the fields directly, for instance to attach click handlers to
 * the rows or change labels. Instances come only from the static inflate and bind methods, which
 * pass the layout resource to ViewDataBinding.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;

public abstract class LayoutPaymentMethodDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAbaPay;

  @NonNull
  public final ImageView ivAbaVisa;

  @NonNull
  public final ImageView ivAcleda;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivRightImageAba;

  @NonNull
  public final ImageView ivRightImageAcleda;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final ConstraintLayout layoutAbaPay;

  @NonNull
  public final ConstraintLayout layoutAbaVisa;

  @NonNull
  public final ConstraintLayout layoutAcleda;

  @NonNull
  public final TextView textAbaPay;

  @NonNull
  public final TextView textAcleda;

  @NonNull
  public final TextView textCreditDebitCard;

  @NonNull
  public final TextView textTabToPay;

  @NonNull
  public final TextView textTabToPayAcleda;

  /**
   * Only stores the views it is given. The subclass must pass them in this parameter order, or a
   * field would point at a different view of the same type.
   */
  protected LayoutPaymentMethodDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAbaPay, ImageView ivAbaVisa, ImageView ivAcleda,
      ImageView ivRightImage, ImageView ivRightImageAba, ImageView ivRightImageAcleda,
      ImageView ivVisa, ConstraintLayout layoutAbaPay, ConstraintLayout layoutAbaVisa,
      ConstraintLayout layoutAcleda, TextView textAbaPay, TextView textAcleda,
      TextView textCreditDebitCard, TextView textTabToPay, TextView textTabToPayAcleda) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbaPay = ivAbaPay;
    this.ivAbaVisa = ivAbaVisa;
    this.ivAcleda = ivAcleda;
    this.ivRightImage = ivRightImage;
    this.ivRightImageAba = ivRightImageAba;
    this.ivRightImageAcleda = ivRightImageAcleda;
    this.ivVisa = ivVisa;
    this.layoutAbaPay = layoutAbaPay;
    this.layoutAbaVisa = layoutAbaVisa;
    this.layoutAcleda = layoutAcleda;
    this.textAbaPay = textAbaPay;
    this.textAcleda = textAcleda;
    this.textCreditDebitCard = textCreditDebitCard;
    this.textTabToPay = textTabToPay;
    this.textTabToPayAcleda = textTabToPayAcleda;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for the
   * given parent.
   */
  @NonNull
  public static LayoutPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentMethodDialogBinding>inflateInternal(inflater, R.layout.layout_payment_method_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attach, the returned root gets no layout params from a parent, and
   * the caller must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static LayoutPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentMethodDialogBinding>inflateInternal(inflater, R.layout.layout_payment_method_dialog, null, false, component);
  }

  @NonNull
  public static LayoutPaymentMethodDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result, so view must be the root of a layout_payment_method_dialog
   * layout.
   */
  @Deprecated
  @NonNull
  public static LayoutPaymentMethodDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPaymentMethodDialogBinding)bind(component, view, R.layout.layout_payment_method_dialog);
  }
}
