/*
 * Declares the code entry and the confirm button of the verification layout plus a phone-number
 * variable, and offers static ways to inflate that layout or bind a view already inflated from it.
 * The setter is abstract. ActivityVerificationCodeBindingImpl stores the number, marks it dirty
 * and schedules a rebind, while this class keeps only the field and the getter. The non-deprecated
 * overloads add DataBindingUtil's default component and defer to the deprecated ones.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.google.android.material.button.MaterialButton;

/**
 * Base type for the verification screen: the code entry and its confirm button, bound to the
 * phone number the code was sent to.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonConfirm;

    @NonNull
    public final EditText etCode;

    @Bindable
    protected String mPhoneNumber;

    protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonConfirm, EditText etCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.etCode = etCode;
    }
    /**
     * Null is accepted; the subclass stores the value and rebuilds the sent-to text from it.
     */
    public abstract void setPhoneNumber(@Nullable String phoneNumber);
    @Nullable
    public String getPhoneNumber() {
        // Null until the setter first runs.
        return mPhoneNumber;
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root; otherwise root only lends layout
        // params.
        return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, bindingComponent);
    }
    public static ActivityVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_verification_code layout, and the result is
        // cast to this type.
        return (ActivityVerificationCodeBinding)bind(bindingComponent, view, R.layout.activity_verification_code);
    }
}
