/*
 * Binds the feedback screen's views to a FeedbackViewModel, whose three Boolean LiveData values
 * decide which of the loading view, the loading-failed panel, the empty-state text and the
 * RecyclerView are visible. Setting the model, or a change in one observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and recomputes only the visibilities that depend on them. The list shows only when
 * the first page did not fail, the zero-items flag is false and nothing is loading. The included
 * toolbar and loading-failed bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.dallelin.touristguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelin.touristguide.BR;
import com.dallelin.touristguide.R;
import com.dallelin.touristguide.ui.main.activity.feedback.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table to the seven binding slots, 0 to 6, that mapBindings fills; the
        // root at index 0 holds the toolbar layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // The frame view at index 1 holds the loading-failed layout, whose binding lands in slot 6
        // and reaches the superclass as layoutLoadingFailed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_failed"},
            new int[] {6},
            new int[] {R.layout.layout_loading_failed});
        // Only the loading view is found by its resource id, into slot 4; the bound views in slots
        // 0 to 3 are found by the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 4);
    }
    // views
    @NonNull
    private final LayoutToolbarBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Maps the inflated tree into an array of seven views or included bindings, then lets the
     * private constructor cast each slot to its field.
     */
    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching cases 0 to 3 in onFieldChange; slots 4,
        // 6 and 3 become layoutLoading, layoutLoadingFailed and rvFeedback.
        super(bindingComponent, root, 4
            , (View) bindings[4]
            , (com.dallelin.touristguide.databinding.LayoutLoadingFailedBinding) bindings[6]
            , (RecyclerView) bindings[3]
            );
        // Marks the included binding as contained in this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.layoutLoadingFailed);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that identified the view during mapping; the next bound views get the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvFeedback.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Schedules the first pass, which sets all four visibilities.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20, which lies in every mask executeBindings tests (0x32,
     * 0x34, 0x38, 0x3e), so the next pass recomputes every visibility; both included bindings are
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L;
        }
        layoutToolbar.invalidateAll();
        layoutLoadingFailed.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in this binding or in either included binding counts; only the check of this
     * binding's own flags takes the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingFailed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than 17 is ignored and reported as not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding id of viewModel
        if (17 == variableId) {
            setViewModel((com.dallelin.touristguide.ui.main.activity.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which lies in every tested mask. With a null model every LiveData read is
     * skipped and each Boolean unboxes to false, so the loading view, the failure panel and the
     * empty text are GONE and only the list is VISIBLE.
     */
    public void setViewModel(@Nullable com.dallelin.touristguide.ui.main.activity.feedback.FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoadingFailed.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed slot to one dirty bit: 0 the included loading-failed binding to 0x1, 1
     * isLoadingLiveData to 0x2, 2 isZeroItemsLoaded to 0x4, 3 isFirstPageLoadFail to 0x8; unknown
     * slots return false, and a true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Each of these handlers sets its bit only for the BR._all notification; any other field id
     * leaves the flags unchanged and returns false.
     */
    private boolean onChangeLayoutLoadingFailed(com.dallelin.touristguide.databinding.LayoutLoadingFailedBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZeroItemsLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZeroItemsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstPageLoadFail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFirstPageLoadFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during the pass stays
     * pending for the next one, then works only on the local copy. That copy also collects branch
     * bits from 0x40 upward; of these only 0x10000 (first page not failed) and 0x4000 (neither
     * failed nor empty) steer later steps.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsLoadingLiveData1 = null;
        Boolean viewModelIsLoadingLiveDataGetValue = null;
        boolean viewModelIsLoadingLiveData = false;
        MutableLiveData<Boolean> viewModelIsZeroItemsLoaded1 = null;
        Boolean viewModelIsZeroItemsLoadedGetValue = null;
        boolean viewModelIsZeroItemsLoaded = false;
        MutableLiveData<Boolean> viewModelIsFirstPageLoadFail1 = null;
        Boolean viewModelIsFirstPageLoadFailGetValue = null;
        boolean viewModelIsFirstPageLoadFail = false;
        boolean viewModelIsFirstPageLoadFailOrZeroItemsLoaded = false;
        boolean viewModelIsLoadingLiveData2 = false;
        boolean rvFeedbackHidden = false;
        int layoutLoadingViewVISIBLELayoutLoadingViewGONE = 0;
        int mboundView2ViewVISIBLEViewGONE = 0;
        int viewModelIsFirstPageLoadFailViewVISIBLEViewGONE = 0;
        int rvFeedbackViewGONERvFeedbackViewVISIBLE = 0;

        // 0x3e covers the three LiveData bits, the model bit and the full-invalidation bit; the
        // included-layout bit 0x1 on its own changes no visibility here.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read vm.isLoadingLiveData
                        viewModelIsLoadingLiveData1 = viewModel.isLoadingLiveData();
                    }
                    // Ties observed slot 1 to the LiveData the model returns now, so later value
                    // changes arrive as onFieldChange case 1; a null clears the slot.
                    updateLiveDataRegistration(1, viewModelIsLoadingLiveData1);

                    if (viewModelIsLoadingLiveData1 != null) {
                        // read vm.isLoadingLiveData.getValue()
                        viewModelIsLoadingLiveDataGetValue = viewModelIsLoadingLiveData1.getValue();
                    }

                    // A missing model, LiveData or value unboxes to false, which hides the loading
                    // view.
                    viewModelIsLoadingLiveData = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLoadingLiveData) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read vm.isLoadingLiveData.getValue() ? View.VISIBLE : View.GONE
                    layoutLoadingViewVISIBLELayoutLoadingViewGONE = ((viewModelIsLoadingLiveData) ? (View.VISIBLE) : (View.GONE));
            }

            // Same steps for the empty-state text, gated by 0x4, the model bit or full
            // invalidation; the value is kept for the list calculation below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read vm.isZeroItemsLoaded
                        viewModelIsZeroItemsLoaded1 = viewModel.isZeroItemsLoaded();
                    }
                    updateLiveDataRegistration(2, viewModelIsZeroItemsLoaded1);

                    if (viewModelIsZeroItemsLoaded1 != null) {
                        // read vm.isZeroItemsLoaded.getValue()
                        viewModelIsZeroItemsLoadedGetValue = viewModelIsZeroItemsLoaded1.getValue();
                    }

                    viewModelIsZeroItemsLoaded = ViewDataBinding.safeUnbox(viewModelIsZeroItemsLoadedGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsZeroItemsLoaded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read vm.isZeroItemsLoaded.getValue() ? View.VISIBLE : View.GONE
                    mboundView2ViewVISIBLEViewGONE = ((viewModelIsZeroItemsLoaded) ? (View.VISIBLE) : (View.GONE));
            }

                // Read for any bit in 0x3e, not only 0x8, because the list visibility needs the
                // failure flag whenever loading or zero items change too.
                if (viewModel != null) {
                    // read vm.isFirstPageLoadFail
                    viewModelIsFirstPageLoadFail1 = viewModel.isFirstPageLoadFail();
                }
                updateLiveDataRegistration(3, viewModelIsFirstPageLoadFail1);

                if (viewModelIsFirstPageLoadFail1 != null) {
                    // read vm.isFirstPageLoadFail.getValue()
                    viewModelIsFirstPageLoadFailGetValue = viewModelIsFirstPageLoadFail1.getValue();
                }

                viewModelIsFirstPageLoadFail = ViewDataBinding.safeUnbox(viewModelIsFirstPageLoadFailGetValue);

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsFirstPageLoadFail) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x10000 means the first page did not fail, which below forces a fresh read of
                // the zero-items value.
                if((dirtyFlags & 0x3eL) != 0) {
                    if(viewModelIsFirstPageLoadFail) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                if((dirtyFlags & 0x38L) != 0) {
                    // read vm.isFirstPageLoadFail.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFirstPageLoadFailViewVISIBLEViewGONE = ((viewModelIsFirstPageLoadFail) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // the empty state only matters when the first page did not fail
        if ((dirtyFlags & 0x10000L) != 0) {

                // Zero items are read again because a pass started by 0x2 or 0x8 alone skipped the
                // 0x34 block; with dirty 0x8 and failure now false, the list would otherwise
                // combine with the default false instead of the stored value.
                if (viewModel != null) {
                    // read vm.isZeroItemsLoaded
                    viewModelIsZeroItemsLoaded1 = viewModel.isZeroItemsLoaded();
                }
                updateLiveDataRegistration(2, viewModelIsZeroItemsLoaded1);

                if (viewModelIsZeroItemsLoaded1 != null) {
                    // read vm.isZeroItemsLoaded.getValue()
                    viewModelIsZeroItemsLoadedGetValue = viewModelIsZeroItemsLoaded1.getValue();
                }

                // A null value keeps what the 0x34 block produced, or false if that block did not
                // run.
                if (viewModelIsZeroItemsLoadedGetValue != null) {
                    viewModelIsZeroItemsLoaded = viewModelIsZeroItemsLoadedGetValue;
                }

        if((dirtyFlags & 0x34L) != 0) {
            if(viewModelIsZeroItemsLoaded) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }

        // When the first page failed, the zero-items value is not consulted; 0x4000 marks that
        // neither condition holds.
        if ((dirtyFlags & 0x3eL) != 0) {

                // read vm.isFirstPageLoadFail.getValue() || vm.isZeroItemsLoaded.getValue()
                viewModelIsFirstPageLoadFailOrZeroItemsLoaded = (viewModelIsFirstPageLoadFail) ? true : viewModelIsZeroItemsLoaded;
            if((dirtyFlags & 0x3eL) != 0) {
                if(viewModelIsFirstPageLoadFailOrZeroItemsLoaded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // the loading state only matters when neither a failure nor an empty result is shown
        if ((dirtyFlags & 0x4000L) != 0) {

                // Loading is read again into a separate variable because the 0x32 block may have
                // been skipped; without 0x4000 it stays false, which does not matter since the
                // list is already hidden.
                if (viewModel != null) {
                    // read vm.isLoadingLiveData
                    viewModelIsLoadingLiveData1 = viewModel.isLoadingLiveData();
                }
                updateLiveDataRegistration(1, viewModelIsLoadingLiveData1);

                if (viewModelIsLoadingLiveData1 != null) {
                    // read vm.isLoadingLiveData.getValue()
                    viewModelIsLoadingLiveDataGetValue = viewModelIsLoadingLiveData1.getValue();
                }

                viewModelIsLoadingLiveData2 = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue);
        }

        // Example: failure false, zero items false, loading true sets 0x10000 and 0x4000, loading
        // reads true and the list becomes GONE beside the visible loading view; when loading turns
        // false only 0x2 is dirty, and the same chain yields VISIBLE.
        if ((dirtyFlags & 0x3eL) != 0) {

                // the list is hidden on first page failure, when empty or while loading
                rvFeedbackHidden = (viewModelIsFirstPageLoadFailOrZeroItemsLoaded) ? true : viewModelIsLoadingLiveData2;
            if((dirtyFlags & 0x3eL) != 0) {
                if(rvFeedbackHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                rvFeedbackViewGONERvFeedbackViewVISIBLE = ((rvFeedbackHidden) ? (View.GONE) : (View.VISIBLE));
        }

        // Each view is updated only when a bit in its own mask is dirty, so the others keep their
        // current visibility.
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutLoading.setVisibility(layoutLoadingViewVISIBLELayoutLoadingViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The failure state is shown through the included layout's root view.
            this.layoutLoadingFailed.getRoot().setVisibility(viewModelIsFirstPageLoadFailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setVisibility(mboundView2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            this.rvFeedback.setVisibility(rvFeedbackViewGONERvFeedbackViewVISIBLE);
        }
        // Runs the included layouts' pending bindings after this binding's own views.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutLoadingFailed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
