/*
 * Exposes the buy-now card and the list of one layout as typed fields, and offers static entry
 * points that inflate that layout or wrap a view already inflated from it. The non-deprecated
 * overloads add DataBindingUtil's default component and defer to the deprecated ones, which give
 * the layout id to ViewDataBinding. ActivityBuyAudioGuideBindingImpl supplies both views through
 * the protected constructor.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelin.touristguide.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Base type for the buy-audio-guide screen: the temple list and the buy-now card below it.
 */
public abstract class ActivityBuyAudioGuideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBuyNow;

  @NonNull
  public final RecyclerView rvBuyAudio;

  /**
   * The parameters come card first, then list, and subclasses must pass their slots in that order.
   */
  protected ActivityBuyAudioGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardBuyNow, RecyclerView rvBuyAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyNow = cardBuyNow;
    this.rvBuyAudio = rvBuyAudio;
  }

  @NonNull
  public static ActivityBuyAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityBuyAudioGuideBinding>inflateInternal(inflater, R.layout.activity_buy_audio_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyAudioGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree has no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityBuyAudioGuideBinding>inflateInternal(inflater, R.layout.activity_buy_audio_guide, null, false, component);
  }

  @NonNull
  public static ActivityBuyAudioGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyAudioGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_buy_audio_guide layout, and casts the result to this
    // type.
    return (ActivityBuyAudioGuideBinding)bind(component, view, R.layout.activity_buy_audio_guide);
  }
}
