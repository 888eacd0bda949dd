/*
 * Exposes the login layout's views as typed public fields: a MaterialButton, an EditText with a
 * TextView and a RelativeLayout, and a RadioGroup with two RadioButtons. It creates the binding
 * from R.layout.activity_login. The inflate overloads build the view tree and the bind overloads
 * attach to an existing one. All of them go through ViewDataBinding with either DataBindingUtil's
 * default component or one passed in.
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonOk;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RadioButton radioEn;

    @NonNull
    public final RadioGroup radioGroupLang;

    @NonNull
    public final RadioButton radioKh;

    @NonNull
    public final TextView textPhonePrefix;

    @NonNull
    public final RelativeLayout tlPhone;

    /**
     * Stores the views in the order given; a subclass supplies them from its mapped bindings
     * array, so the order it passes them in has to match these parameters.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonOk, EditText etPhone, RadioButton radioEn, RadioGroup radioGroupLang,
        RadioButton radioKh, TextView textPhonePrefix, RelativeLayout tlPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.etPhone = etPhone;
        this.radioEn = radioEn;
        this.radioGroupLang = radioGroupLang;
        this.radioKh = radioKh;
        this.textPhonePrefix = textPhonePrefix;
        this.tlPhone = tlPhone;
    }
    /**
     * Inflates under the given parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Binds a view inflated from activity_login with the default component and returns it typed as
     * this class.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
