/*
 * Declares the binding type for the upload-option bottom sheet: it holds one bindable click
 * handler and offers static factories for layout_bottom_sheet_upload_option. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding's internal inflate or bind and cast the result to
 * this type. The setter is abstract so the implementation can raise its dirty flag and request a
 * rebind.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.dallelin.touristguide.utils.view.BottomSheetUploadOption;

public abstract class LayoutBottomSheetUploadOptionBinding extends ViewDataBinding {
  @Bindable
  protected BottomSheetUploadOption.OnClickHandler mClickHandler;

  protected LayoutBottomSheetUploadOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable BottomSheetUploadOption.OnClickHandler clickHandler);

  @Nullable
  public BottomSheetUploadOption.OnClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static LayoutBottomSheetUploadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and when attachToRoot is true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetUploadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetUploadOptionBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_upload_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetUploadOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetUploadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned
    // binding's root view into a hierarchy itself.
    return ViewDataBinding.<LayoutBottomSheetUploadOptionBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_upload_option, null, false, component);
  }

  public static LayoutBottomSheetUploadOptionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetUploadOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomSheetUploadOptionBinding)bind(component, view, R.layout.layout_bottom_sheet_upload_option);
  }
}
