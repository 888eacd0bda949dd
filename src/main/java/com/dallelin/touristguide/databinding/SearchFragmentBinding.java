/*
 * Declares the typed view handles and the view-model slot for the search_fragment layout, plus the
 * static entry points that inflate or bind it. Each inflate or bind variant without a component
 * argument forwards to the deprecated variant with DataBindingUtil's default component. That
 * variant then calls the ViewDataBinding inflate or bind helper with R.layout.search_fragment. A
 * concrete subclass fills the final fields through the protected constructor and implements
 * setViewModel.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelin.touristguide.R;
import com.dallelin.touristguide.ui.main.fragment.search.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * layoutLoading is kept as a plain View. It has no binding object of its own.
   */
  @NonNull
  public final View layoutLoading;

  /**
   * Included layouts are held as their own binding objects rather than as plain views, so their
   * child views are reached through those bindings.
   */
  @NonNull
  public final LayoutLoadingFailedBinding layoutLoadingFailed;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LayoutToolbarBinding toolBar;

  /**
   * Returned by getViewModel. The subclass's setViewModel assigns it and schedules a rebind.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearch, View layoutLoading,
      LayoutLoadingFailedBinding layoutLoadingFailed, RecyclerView rvSearch,
      LayoutToolbarBinding toolBar) {
    // _localFieldCount tells the parent how many observable field slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.rvSearch = rvSearch;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the view goes.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated search_fragment view tree, passing the layout id to the parent's
    // bind.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
