/*
 * Exposes the views of the activity_submit_feedback layout (a MaterialButton, an EditText, a
 * RadioGroup and three RadioButtons) as final fields. Static inflate and bind methods create the
 * binding or attach it to an existing view. The overloads without a component delegate to the
 * deprecated ones, using DataBindingUtil's default component.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySubmitFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSendFeedback;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RadioButton radioBad;

  @NonNull
  public final RadioGroup radioGroupEmotion;

  @NonNull
  public final RadioButton radioLove;

  @NonNull
  public final RadioButton radioSmile;

  /**
   * All six views arrive already resolved from the subclass. The constructor only stores them
   * after the base class is set up with the root and field count.
   */
  protected ActivitySubmitFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSendFeedback, EditText etFeedback,
      RadioButton radioBad, RadioGroup radioGroupEmotion, RadioButton radioLove,
      RadioButton radioSmile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendFeedback = buttonSendFeedback;
    this.etFeedback = etFeedback;
    this.radioBad = radioBad;
    this.radioGroupEmotion = radioGroupEmotion;
    this.radioLove = radioLove;
    this.radioSmile = radioSmile;
  }

  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_submit_feedback and returns its binding, cast to this
    // type. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySubmitFeedbackBinding>inflateInternal(inflater, R.layout.activity_submit_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view unattached for the caller to place.
    return ViewDataBinding.<ActivitySubmitFeedbackBinding>inflateInternal(inflater, R.layout.activity_submit_feedback, null, false, component);
  }

  @NonNull
  public static ActivitySubmitFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_submit_feedback, looked up through the
    // given component, and casts the result to this type.
    return (ActivitySubmitFeedbackBinding)bind(component, view, R.layout.activity_submit_feedback);
  }
}
