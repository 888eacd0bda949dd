/*
 * Exposes an EditText, an ImageView and a RecyclerView from the activity_prefix layout as final
 * fields, and offers static ways to create the binding. The inflate overloads without a component
 * delegate to versions that take DataBindingUtil's default component; these inflate
 * activity_prefix through inflateInternal. bind does the same for a view that is already inflated.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelin.touristguide.R;

public abstract class ActivityPrefixBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCountrySearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * The subclass passes the views in already resolved, so this class only stores them.
   * _localFieldCount tells the base class how many observed fields it will track.
   */
  protected ActivityPrefixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCountrySearch, ImageView ivBack, RecyclerView rvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountrySearch = etCountrySearch;
    this.ivBack = ivBack;
    this.rvCountry = rvCountry;
  }

  @NonNull
  public static ActivityPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityPrefixBinding>inflateInternal(inflater, R.layout.activity_prefix, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityPrefixBinding>inflateInternal(inflater, R.layout.activity_prefix, null, false, component);
  }

  @NonNull
  public static ActivityPrefixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrefixBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_prefix and casts the result to this type.
    return (ActivityPrefixBinding)bind(component, view, R.layout.activity_prefix);
  }
}
