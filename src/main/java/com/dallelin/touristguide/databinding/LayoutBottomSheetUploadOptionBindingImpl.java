/*
 * Wires the three option rows of the upload bottom sheet to a click handler. setClickHandler
 * stores the handler, raises dirty bit 0x1 and requests a rebind. executeBindings later snapshots
 * and clears the flags under the lock, builds or reuses one listener stub per row and assigns them
 * to the text views. Each stub forwards its row's click to one handler method: open camera, pick
 * image or remove image. With a null handler all three rows receive a null listener, so taps do
 * nothing.
 */
package com.dallelin.touristguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class LayoutBottomSheetUploadOptionBindingImpl extends LayoutBottomSheetUploadOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because no view here is looked up by id, so mapBindings fills the bindings
        // array from the views' binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MaterialTextView textOpenCamera;
    @NonNull
    private final MaterialTextView textPickImage;
    @NonNull
    private final MaterialTextView textRemoveImage;
    // listeners
    private OpenCameraClickListener mOpenCameraClickListener;
    private PickImageClickListener mPickImageClickListener;
    private RemoveImageClickListener mRemoveImageClickListener;

    public LayoutBottomSheetUploadOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout and 1 to 3 are the open-camera, pick-image and
        // remove-image text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetUploadOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOpenCamera = (MaterialTextView) bindings[1];
        this.textOpenCamera.setTag(null);
        this.textPickImage = (MaterialTextView) bindings[2];
        this.textPickImage.setTag(null);
        this.textRemoveImage = (MaterialTextView) bindings[3];
        this.textRemoveImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the rows get their
        // listeners even if setClickHandler is never called (they are then null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from the handler bit 0x1. Both fall inside
                // the 0x3 mask tested in executeBindings, so either one reassigns the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id setClickHandler passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false, so callers can tell the variable was not applied.
        if (6 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under id 6.
            setClickHandler((com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORs in the handler bit rather than assigning it, so a pending full refresh (0x2) is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told first, but the views change only later, when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setClickHandler call that
            // arrives during this pass raises a fresh bit and causes another rebind, instead of
            // being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three listeners are built from the same handler even if
        // the field changes during the pass.
        com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler clickHandler = mClickHandler;
        OpenCameraClickListener clickHandlerOpenCameraAndroidViewViewOnClickListener = null;
        PickImageClickListener clickHandlerPickImageAndroidViewViewOnClickListener = null;
        RemoveImageClickListener clickHandlerRemoveImageAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs;
        // after only setClickHandler they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {


                // When the handler is null the three locals stay null, and the block below then
                // clears the rows' click listeners.
                if (clickHandler != null) {
                    // read click_handler::removeImage()
                    if (mRemoveImageClickListener == null) {
                        mRemoveImageClickListener = new RemoveImageClickListener();
                    }
                    clickHandlerRemoveImageAndroidViewViewOnClickListener = mRemoveImageClickListener.setValue(clickHandler);
                    // read click_handler::openCamera()
                    if (mOpenCameraClickListener == null) {
                        mOpenCameraClickListener = new OpenCameraClickListener();
                    }
                    clickHandlerOpenCameraAndroidViewViewOnClickListener = mOpenCameraClickListener.setValue(clickHandler);
                    // read click_handler::pickImage()
                    if (mPickImageClickListener == null) {
                        mPickImageClickListener = new PickImageClickListener();
                    }
                    clickHandlerPickImageAndroidViewViewOnClickListener = mPickImageClickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.textOpenCamera.setOnClickListener(clickHandlerOpenCameraAndroidViewViewOnClickListener);
            this.textPickImage.setOnClickListener(clickHandlerPickImageAndroidViewViewOnClickListener);
            this.textRemoveImage.setOnClickListener(clickHandlerRemoveImageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OpenCameraClickListener implements android.view.View.OnClickListener{
        private com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear the listener; otherwise it returns this stub pointing at the handler.
         */
        public OpenCameraClickListener setValue(com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check on value: the stub is only attached to a view after setValue received
            // a non-null handler.
            this.value.openCameraClicked(arg0); 
        }
    }
    /**
     * Same pattern as the camera stub, but the click goes to pickImageClicked.
     */
    public static class PickImageClickListener implements android.view.View.OnClickListener{
        private com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler value;
        public PickImageClickListener setValue(com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pickImageClicked(arg0); 
        }
    }
    /**
     * Same pattern again, routing the click to removeImageClicked.
     */
    public static class RemoveImageClickListener implements android.view.View.OnClickListener{
        private com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler value;
        public RemoveImageClickListener setValue(com.dallelin.touristguide.utils.view.BottomSheetUploadOption.OnClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.removeImageClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
