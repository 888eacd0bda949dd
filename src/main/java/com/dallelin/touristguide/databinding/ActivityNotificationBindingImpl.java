/*
 * Keeps a notification screen's loading view, failure panel, empty-result text and notification
 * list in step with three Boolean LiveData values on a NotificationViewModel. Setting the view
 * model, or any observed LiveData changing, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads only the values whose
 * bits are set and applies the visibilities. The toolbar and loading-failed layouts are included
 * child bindings, so invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to both. mDirtyFlags is shared between the setters and the binding pass and is only
 * touched inside synchronized(this).
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallelin.touristguide.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped in total: the root at 0, the frame at 1, the text at 2, the list
        // at 3, the loading view at 4, and the two included layouts at 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included directly inside the root (slot 0), and its binding is
        // stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.dallelin.touristguide.R.layout.layout_toolbar});
        // The loading-failed layout is included inside the frame at slot 1, and its binding is
        // stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_failed"},
            new int[] {6},
            new int[] {com.dallelin.touristguide.R.layout.layout_loading_failed});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the loading view is found by id; mapBindings fills the other slots without an id
        // lookup.
        sViewsWithIds.put(R.id.layout_loading, 4);
    }
    // views
    @NonNull
    private final com.dallelin.touristguide.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Frame that hosts the included loading-failed layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Text view shown only when the zero-items value is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are declared because onFieldChange watches ids 0 to 3: the
        // loading-failed binding and the three LiveData values.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[4]
            , (com.dallelin.touristguide.databinding.LayoutLoadingFailedBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Marks the included binding as a child of this one, so its rebinds are handled through
        // this binding.
        setContainedBinding(this.layoutLoadingFailed);
        this.toolbarBinding = (com.dallelin.touristguide.databinding.LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvNotification.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Starts with a full invalidation, so the first pass sets every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x32, 0x34, 0x38 and
                // 0x3e), so this bit alone forces every visibility to be recomputed. It replaces
                // the earlier bits rather than ORing into them.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated separately because their dirty flags are their own.
        toolbarBinding.invalidateAll();
        layoutLoadingFailed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding has bits set or when either included
            // binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingFailed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, and it goes to setViewModel. Any other id returns
        // false, telling the caller the variable was not taken.
        if (17 == variableId) {
            setViewModel((com.dallelin.touristguide.ui.main.activity.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallelin.touristguide.ui.main.activity.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new view model makes the next pass re-read all
            // three LiveData values and re-register their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts observe their own LiveData against the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        layoutLoadingFailed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to a dirty bit: 0 (the loading-failed binding) to 0x1, 1
        // (loading) to 0x2, 2 (zero items) to 0x4, and 3 (first-page failure) to 0x8. It returns
        // true only when a bit was set; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoadingFailed((com.dallelin.touristguide.databinding.LayoutLoadingFailedBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsZeroItemsLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFirstPageLoadFail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoadingFailed(com.dallelin.touristguide.databinding.LayoutLoadingFailedBinding LayoutLoadingFailed, int fieldId) {
        // Only field id 0 on this object sets the bit; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZeroItemsLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZeroItemsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstPageLoadFail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFirstPageLoadFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed under the lock. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being wiped out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.dallelin.touristguide.ui.main.activity.notification.NotificationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;
        java.lang.Boolean viewModelIsLoadingLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZeroItemsLoaded = null;
        java.lang.Boolean viewModelIsZeroItemsLoadedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFirstPageLoadFail = null;
        java.lang.Boolean viewModelIsFirstPageLoadFailGetValue = null;
        boolean viewModelIsLoadingPrimitive = false;
        boolean viewModelIsZeroItemsLoadedPrimitive = false;
        boolean viewModelIsFirstPageLoadFailPrimitive = false;
        // Bits from 0x40 upward are set only on the local copy to record which branch a value
        // took; they are never written back to mDirtyFlags.
        boolean viewModelIsFirstPageLoadFailOrZeroItemsLoaded = false;
        boolean hideNotificationList = false;
        int layoutLoadingVisibility = 0;
        int layoutLoadingFailedVisibility = 0;
        int mboundView2Visibility = 0;
        int rvNotificationVisibility = 0;

        // 0x3e covers the three LiveData bits plus the view-model and full-invalidate bits. A
        // change that marks only 0x1 skips this whole block.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 means the loading value, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // With no view model, the LiveData stays null and its value stays null.
                    // safeUnbox then turns that into false, so the loading view is hidden.
                    viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
                }
                // Registering under local id 1 keeps the observer on the current view model's
                // LiveData, so its changes come back through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelIsLoadingLiveData);
                if (viewModelIsLoadingLiveData != null) {
                    viewModelIsLoadingLiveDataGetValue = viewModelIsLoadingLiveData.getValue();
                }
                viewModelIsLoadingPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue);
                if (viewModelIsLoadingPrimitive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // For example, loading true gives VISIBLE, while false or null gives GONE.
                layoutLoadingVisibility = viewModelIsLoadingPrimitive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x34 means the zero-items value, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsZeroItemsLoaded = viewModel.isZeroItemsLoaded();
                }
                updateLiveDataRegistration(2, viewModelIsZeroItemsLoaded);
                if (viewModelIsZeroItemsLoaded != null) {
                    viewModelIsZeroItemsLoadedGetValue = viewModelIsZeroItemsLoaded.getValue();
                }
                viewModelIsZeroItemsLoadedPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZeroItemsLoadedGetValue);
                if (viewModelIsZeroItemsLoadedPrimitive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                mboundView2Visibility = viewModelIsZeroItemsLoadedPrimitive ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The failure value is read whenever the outer block runs, because the list visibility
            // below depends on it even when only loading or zero items changed.
            if (viewModel != null) {
                viewModelIsFirstPageLoadFail = viewModel.isFirstPageLoadFail();
            }
            updateLiveDataRegistration(3, viewModelIsFirstPageLoadFail);
            if (viewModelIsFirstPageLoadFail != null) {
                viewModelIsFirstPageLoadFailGetValue = viewModelIsFirstPageLoadFail.getValue();
            }
            viewModelIsFirstPageLoadFailPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstPageLoadFailGetValue);
            // 0x38 means the failure value, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelIsFirstPageLoadFailPrimitive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // When the first page did not fail, 0x10000 marks that the zero-items value is needed
            // for the list decision below.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModelIsFirstPageLoadFailPrimitive) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                layoutLoadingFailedVisibility = viewModelIsFirstPageLoadFailPrimitive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // the zero-items state is only needed when the first page did not fail
        if ((dirtyFlags & 0x10000L) != 0) {
            // Zero items is re-read here because the 0x34 block above runs only when that value or
            // the view model changed. For example, if only loading changed, the primitive would
            // otherwise still be false.
            if (viewModel != null) {
                viewModelIsZeroItemsLoaded = viewModel.isZeroItemsLoaded();
            }
            updateLiveDataRegistration(2, viewModelIsZeroItemsLoaded);
            if (viewModelIsZeroItemsLoaded != null) {
                viewModelIsZeroItemsLoadedGetValue = viewModelIsZeroItemsLoaded.getValue();
            }
            // A null value leaves the primitive at its earlier value, which is false unless the
            // block above already read it.
            if (viewModelIsZeroItemsLoadedGetValue != null) {
                viewModelIsZeroItemsLoadedPrimitive = viewModelIsZeroItemsLoadedGetValue;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelIsZeroItemsLoadedPrimitive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // For example, failure false and zero items true gives true, so the list is hidden
            // without reading the loading value.
            viewModelIsFirstPageLoadFailOrZeroItemsLoaded = viewModelIsFirstPageLoadFailPrimitive || viewModelIsZeroItemsLoadedPrimitive;
            if (viewModelIsFirstPageLoadFailOrZeroItemsLoaded) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // the loading state is only needed when neither failure nor empty result hides the list
        if ((dirtyFlags & 0x4000L) != 0) {
            // This is reached only when 0x4000 was set, meaning neither failure nor zero items
            // holds; loading alone then decides whether the list is hidden.
            if (viewModel != null) {
                viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
            }
            updateLiveDataRegistration(1, viewModelIsLoadingLiveData);
            if (viewModelIsLoadingLiveData != null) {
                viewModelIsLoadingLiveDataGetValue = viewModelIsLoadingLiveData.getValue();
            }
            hideNotificationList = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Failure or an empty result hides the list whatever loading says. Traced: failure
            // false, zero items false and loading true give GONE; all three false give VISIBLE.
            if (viewModelIsFirstPageLoadFailOrZeroItemsLoaded) {
                hideNotificationList = true;
            }
            if (hideNotificationList) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            rvNotificationVisibility = hideNotificationList ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each view is written only when a bit feeding its value is dirty, so unrelated changes
        // leave it untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutLoading.setVisibility(layoutLoadingVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The failure panel is the included binding's root view, so its visibility is set
            // through getRoot().
            this.layoutLoadingFailed.getRoot().setVisibility(layoutLoadingFailedVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            this.rvNotification.setVisibility(rvNotificationVisibility);
        }
        // The included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(layoutLoadingFailed);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoadingFailed
        flag 1 (0x2L): viewModel.isLoadingLiveData
        flag 2 (0x4L): viewModel.isZeroItemsLoaded
        flag 3 (0x8L): viewModel.isFirstPageLoadFail
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
