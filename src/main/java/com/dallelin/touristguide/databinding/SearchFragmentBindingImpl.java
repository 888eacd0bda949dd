/*
 * Turns three Boolean LiveData values from SearchViewModel into the visibility of four views: the
 * loading view, the included load-failed layout, a TextView and the RecyclerView. All state lives
 * in mDirtyFlags. setViewModel, invalidateAll and the LiveData change callbacks set bits in it.
 * executeBindings snapshots and clears those bits, reads only the values the set bits call for,
 * and applies only the visibilities whose masks match. Bits 0x1 to 0x10 follow local field ids 0
 * to 4, 0x20 is the view model and 0x40 is a full invalidation; higher bits are set only inside
 * one pass to record which branch was taken. The included toolbar and load-failed bindings are
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.dallelin.touristguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallelin.touristguide.BR;
import com.dallelin.touristguide.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 0, the root LinearLayout, includes layout_toolbar into
        // slot 5, and slot 1, the FrameLayout, includes layout_loading_failed into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.dallelin.touristguide.R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_failed"},
            new int[] {6},
            new int[] {com.dallelin.touristguide.R.layout.layout_loading_failed});
        // These views are found by id: the loading view, the search field and the search icon take
        // slots 4, 7 and 8. Slots 2 and 3 are the TextView and the RecyclerView, whose visibility
        // is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
    }
    /**
     * Held privately because only their tags, and for mboundView2 its visibility, are handled
     * here. mboundView2 is shown when the zero-items value is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts fully set, so the binding is pending until the constructor's invalidateAll replaces
     * it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: the included bindings use ids 0 and 3, and the three LiveData
        // values use ids 1, 2 and 4, which onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (com.dallelin.touristguide.databinding.LayoutLoadingFailedBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallelin.touristguide.databinding.LayoutToolbarBinding) bindings[5]
            );
        // Makes the included binding a child of this one so that its rebind requests go through
        // this binding. The toolbar gets the same treatment below.
        setContainedBinding(this.layoutLoadingFailed);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once mapBindings has put
        // them into their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvSearch.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask executeBindings tests (0x62, 0x64, 0x70 and 0x76),
                // so the next pass recomputes every visibility.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, because executeBindings only runs their
        // passes and never marks them dirty.
        toolBar.invalidateAll();
        layoutLoadingFailed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending, checked after this
        // binding's own flags.
        if (toolBar.hasPendingBindings()) {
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
        // Id 17 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not set.
        if (17 == variableId) {
            setViewModel((com.dallelin.touristguide.ui.main.fragment.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallelin.touristguide.ui.main.fragment.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model makes the next pass re-read and
            // re-register all three LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        // Only requests a rebind, so the views change on the next scheduled pass rather than
        // inside this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
        this.layoutLoadingFailed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed object was registered under. Slots 1, 2 and 4 are
        // registered by the updateLiveDataRegistration calls in executeBindings, and slots 0 and 3
        // carry the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoadingFailed((com.dallelin.touristguide.databinding.LayoutLoadingFailedBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsZeroItemsLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolBar((com.dallelin.touristguide.databinding.LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsFirstPageLoadFail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoadingFailed(com.dallelin.touristguide.databinding.LayoutLoadingFailedBinding LayoutLoadingFailed, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any other field id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in no visibility mask. It keeps hasPendingBindings true until
                    // executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 selects the loading view through mask 0x62 and the RecyclerView through
                    // mask 0x76.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZeroItemsLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZeroItemsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 selects the TextView through mask 0x64 and the RecyclerView through mask
                    // 0x76.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.dallelin.touristguide.databinding.LayoutToolbarBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstPageLoadFail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFirstPageLoadFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 selects the load-failed layout through mask 0x70 and the RecyclerView
                    // through mask 0x76.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets a fresh bit and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZeroItemsLoaded = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;
        java.lang.Boolean viewModelIsZeroItemsLoadedGet = null;
        int viewModelIsFirstPageLoadFailViewVISIBLEViewModelIsFirstPageLoadFailViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingLiveDataGet = null;
        // Read once so every branch uses the same view model. When it is null, every LiveData
        // stays null and safeUnbox gives false, so the RecyclerView ends up VISIBLE and the other
        // three views GONE.
        com.dallelin.touristguide.ui.main.fragment.search.SearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveData = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveDataViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFirstPageLoadFail = null;
        java.lang.Boolean viewModelIsFirstPageLoadFailGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGetViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveDataViewGONEViewModelIsLoadingLiveDataViewVISIBLEViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGetViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveDataViewVISIBLEViewGONE = 0;

        // 0x76 covers every input that can change any visibility: loading (0x2), zero items (0x4),
        // first-page failure (0x10), the view model (0x20) and full invalidation (0x40).
        if ((dirtyFlags & 0x76L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingLiveData
                    viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
                }
                // Registration is redone on each read so that the observer on local field 1
                // follows whichever LiveData object the view model currently returns.
                updateLiveDataRegistration(1, viewModelIsLoadingLiveData);


                if (viewModelIsLoadingLiveData != null) {
                    // read viewModel.isLoadingLiveData.getValue()
                    viewModelIsLoadingLiveDataGet = viewModelIsLoadingLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveData) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Zero items is read here only when its own inputs changed. Otherwise the 0x20000
            // block below may read it for the RecyclerView.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isZeroItemsLoaded
                        viewModelIsZeroItemsLoaded = viewModel.isZeroItemsLoaded();
                    }
                    // Observing on local field 2 routes later changes to
                    // onChangeViewModelIsZeroItemsLoaded, which sets 0x4.
                    updateLiveDataRegistration(2, viewModelIsZeroItemsLoaded);


                    if (viewModelIsZeroItemsLoaded != null) {
                        // read viewModel.isZeroItemsLoaded.getValue()
                        viewModelIsZeroItemsLoadedGet = viewModelIsZeroItemsLoaded.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroItemsLoaded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZeroItemsLoadedGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroItemsLoaded.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveDataViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // First-page failure is read whenever 0x76 matches, because it decides whether the
                // RecyclerView's OR needs the other two values at all.
                if (viewModel != null) {
                    // read viewModel.isFirstPageLoadFail
                    viewModelIsFirstPageLoadFail = viewModel.isFirstPageLoadFail();
                }
                // Observing on local field 4 routes later changes to
                // onChangeViewModelIsFirstPageLoadFail, which sets 0x10.
                updateLiveDataRegistration(4, viewModelIsFirstPageLoadFail);


                if (viewModelIsFirstPageLoadFail != null) {
                    // read viewModel.isFirstPageLoadFail.getValue()
                    viewModelIsFirstPageLoadFailGet = viewModelIsFirstPageLoadFail.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFirstPageLoadFail.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstPageLoadFailGet);
            if((dirtyFlags & 0x70L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGet) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x20000 marks failure as false, the case in which the OR must go on to read zero
            // items. 0x40000 marks failure as true.
            if((dirtyFlags & 0x76L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGet) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFirstPageLoadFail.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsFirstPageLoadFailViewVISIBLEViewModelIsFirstPageLoadFailViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads zero items for the OR when failure is false, even if 0x64 did not match. Example:
        // only loading changed (0x2) and failure is false, so this block reads zero items although
        // the TextView's visibility is not reapplied.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isZeroItemsLoaded
                    viewModelIsZeroItemsLoaded = viewModel.isZeroItemsLoaded();
                }
                updateLiveDataRegistration(2, viewModelIsZeroItemsLoaded);


                if (viewModelIsZeroItemsLoaded != null) {
                    // read viewModel.isZeroItemsLoaded.getValue()
                    viewModelIsZeroItemsLoadedGet = viewModelIsZeroItemsLoaded.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroItemsLoaded.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZeroItemsLoadedGet);
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroItemsLoaded.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveDataViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The zero-items variable is reused for the OR's result: when failure is true it is forced
        // to true, which short-circuits the OR. The TextView's visibility was already computed
        // from the real value above, so this reuse must stay after those lines.
        if ((dirtyFlags & 0x76L) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGet) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData = true;
                }
            // 0x8000 marks the OR as false so far, meaning loading still has to be read.
            if((dirtyFlags & 0x76L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFirstPageLoadFail.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroItemsLoaded.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGetViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData);
        }
        // Reads loading for the last part of the OR when failure and zero items are both false,
        // which covers passes where 0x62 did not match.
        if ((dirtyFlags & 0x8000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoadingLiveData
                    viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
                }
                updateLiveDataRegistration(1, viewModelIsLoadingLiveData);


                if (viewModelIsLoadingLiveData != null) {
                    // read viewModel.isLoadingLiveData.getValue()
                    viewModelIsLoadingLiveDataGet = viewModelIsLoadingLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGet);
        }
        // Completes the OR with loading. Example: failure false, zero items false and loading true
        // give true, so the RecyclerView is GONE. All three false give VISIBLE.
        if ((dirtyFlags & 0x76L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveData) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGetViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData = true;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGetViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData) {
                    dirtyFlags |= 0x1000L;
            } else {
                    dirtyFlags |= 0x800L;
            }
                // read (isFirstPageLoadFail || isZeroItemsLoaded || isLoadingLiveData) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGetViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveDataViewGONEViewModelIsLoadingLiveDataViewVISIBLEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGetViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A view is updated only when one of its inputs is dirty: the loading view on 0x62, the
        // load-failed root on 0x70, the TextView on 0x64 and the RecyclerView on 0x76.
        if ((dirtyFlags & 0x62L) != 0) {
            this.layoutLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A failed first page shows the included layout's root. Failure alone also makes the
            // OR true, so the RecyclerView is hidden in the same pass.
            this.layoutLoadingFailed.getRoot().setVisibility(viewModelIsFirstPageLoadFailViewVISIBLEViewModelIsFirstPageLoadFailViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveDataViewGONE);
        }
        if ((dirtyFlags & 0x76L) != 0) {
            this.rvSearch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirstPageLoadFailGetViewModelIsZeroItemsLoadedGetViewModelIsLoadingLiveDataViewGONEViewModelIsLoadingLiveDataViewVISIBLEViewVISIBLEViewGONE);
        }
        // The included bindings run their own passes after this one, each deciding from its own
        // dirty flags what to update.
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutLoadingFailed);
    }
}
