/*
 * Abstract binding for the item_notification layout, which holds one NotificationData value. It
 * exposes the row's content LinearLayout and title TextView so callers can use them directly. The
 * subclass fills both view fields from its binding slots and implements setNotificationData. Every
 * inflate and bind overload resolves to R.layout.item_notification, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.dallelin.touristguide.model.response.NotificationData;

/**
 * Row of the notification list. The title toggles the content section, which is exposed with it.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setter, so it stays null until a value is given.
   */
  @Bindable
  protected NotificationData mNotificationData;

  /**
   * Public and final, so code that holds the binding can reach the content section directly; no
   * expression is bound to it.
   */
  @NonNull
  public final LinearLayout linearContent;

  /**
   * The subclass writes notificationData.title into this view on each binding pass.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes in both views, taken from its mapped slots 5 and 1.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContent = linearContent;
    this.textTitle = textTitle;
  }

  public abstract void setNotificationData(@Nullable NotificationData notificationData);

  @Nullable
  public NotificationData getNotificationData() {
    return mNotificationData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
