/*
 * Holds typed references to the four views of the layout_loading_failed layout: a retry button,
 * the LinearLayout root, and two text views. It declares no bindable variables, so callers use it
 * only to reach the views, for example to set message text or a click listener on the button. The
 * static inflate and bind methods are the only entry points that produce an instance.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutLoadingFailedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonTryAgain;

  @NonNull
  public final LinearLayout linearLoadingFailed;

  @NonNull
  public final TextView textLoadingFailed;

  @NonNull
  public final TextView textViewMessage;

  /**
   * The subclass supplies the references once, and they are final, so they stay valid for the
   * binding's lifetime.
   */
  protected LayoutLoadingFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTryAgain, LinearLayout linearLoadingFailed, TextView textLoadingFailed,
      TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.linearLoadingFailed = linearLoadingFailed;
    this.textLoadingFailed = textLoadingFailed;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Uses the default binding component; the overload that takes an explicit component is
   * deprecated.
   */
  @NonNull
  public static LayoutLoadingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingFailedBinding>inflateInternal(inflater, R.layout.layout_loading_failed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @Deprecated
  @NonNull
  public static LayoutLoadingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingFailedBinding>inflateInternal(inflater, R.layout.layout_loading_failed, null, false, component);
  }

  @NonNull
  public static LayoutLoadingFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of a layout_loading_failed layout.
   */
  @Deprecated
  @NonNull
  public static LayoutLoadingFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadingFailedBinding)bind(component, view, R.layout.layout_loading_failed);
  }
}
