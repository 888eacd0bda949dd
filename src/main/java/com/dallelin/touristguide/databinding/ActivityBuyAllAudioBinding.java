/*
 * Exposes the tab strip and pager of one layout as typed fields, and offers static entry points
 * that either inflate that layout or wrap a view already inflated from it. The shorter overloads
 * supply DataBindingUtil's default component and defer to the deprecated ones, which hand the
 * layout id to ViewDataBinding. Subclasses such as ActivityBuyAllAudioBindingImpl fill both fields
 * through the protected constructor.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dallelin.touristguide.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base type for the buy-all-audio screen: the language tabs and the pager that holds one page per tab.
 */
public abstract class ActivityBuyAllAudioBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlBuyAudio;

  @NonNull
  public final ViewPager2 vpBuyAudio;

  /**
   * The view arguments come from the subclass's slot array, and _localFieldCount is passed up
   * unchanged.
   */
  protected ActivityBuyAllAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlBuyAudio, ViewPager2 vpBuyAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlBuyAudio = tlBuyAudio;
    this.vpBuyAudio = vpBuyAudio;
  }

  @NonNull
  public static ActivityBuyAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and becomes the parent of the new tree only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityBuyAllAudioBinding>inflateInternal(inflater, R.layout.activity_buy_all_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyAllAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityBuyAllAudioBinding>inflateInternal(inflater, R.layout.activity_buy_all_audio, null, false, component);
  }

  @NonNull
  public static ActivityBuyAllAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyAllAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_buy_all_audio layout, and the library's result is
    // cast to this type.
    return (ActivityBuyAllAudioBinding)bind(component, view, R.layout.activity_buy_all_audio);
  }
}
