/*
 * Gives a feedback row typed access to its content text and see-more icon, and holds the
 * FeedbackData that a subclass shows. The abstract setter lets the concrete binding record the new
 * value and rebind, while getFeedbackData returns whatever was last set. Inflation and binding
 * target R.layout.item_feedback, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import com.dallelin.touristguide.model.response.FeedbackData;

/**
 * Row of the feedback list, bound to one FeedbackData. The text and the see-more icon are exposed for expanding.
 */
public abstract class ItemFeedbackBinding extends ViewDataBinding {
  /**
   * Stays null until setFeedbackData runs; the getter returns it as it is.
   */
  @Bindable
  protected FeedbackData mFeedbackData;

  @NonNull
  public final ImageView ivSeeMore;

  @NonNull
  public final TextView textContent;

  /**
   * The two views come from the subclass after it maps the inflated tree, and they stay fixed for
   * the binding's life.
   */
  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSeeMore, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeeMore = ivSeeMore;
    this.textContent = textContent;
  }

  public abstract void setFeedbackData(@Nullable FeedbackData feedbackData);

  @Nullable
  public FeedbackData getFeedbackData() {
    return mFeedbackData;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add the returned row to a container itself.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_feedback layout for this cast to hold.
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }
}
