/*
 * Declares the typed views of the feedback layout and its single view-model variable, and offers
 * static ways to inflate that layout or bind a view already inflated from it. The view-model
 * setter is abstract, so a subclass owns the dirty-flag bookkeeping while this class keeps only
 * the field and the getter. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones, which pass the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallelin.touristguide.R;
import com.dallelin.touristguide.ui.main.activity.feedback.FeedbackViewModel;

/**
 * Base type for the feedback screen. It holds a loading view, an included failure layout and a
 * list, and is bound to a FeedbackViewModel.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get the loading layout's root but no typed access to its
     * children.
     */
    @NonNull
    public final View layoutLoading;

    /**
     * This is a nested binding, not a plain view. Its root view is reached through getRoot().
     */
    @NonNull
    public final LayoutLoadingFailedBinding layoutLoadingFailed;

    @NonNull
    public final RecyclerView rvFeedback;

    @Bindable
    protected FeedbackViewModel mViewModel;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutLoading, LayoutLoadingFailedBinding layoutLoadingFailed,
        RecyclerView rvFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoading = layoutLoading;
        this.layoutLoadingFailed = layoutLoadingFailed;
        this.rvFeedback = rvFeedback;
    }
    /**
     * Implementations store the view model and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
    @Nullable
    public FeedbackViewModel getViewModel() {
        // Stays null until a subclass's setter assigns the field.
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_feedback layout, and the result is cast to this
        // type.
        return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
