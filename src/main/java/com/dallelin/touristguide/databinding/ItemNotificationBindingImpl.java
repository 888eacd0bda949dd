/*
 * Concrete binding for a notification row; mapBindings fills six slots: the root, the title, the
 * formatted text, the image, the content text, and the content LinearLayout found by id.
 * setNotificationData stores the value, sets flag 0x1 and requests a rebind, while invalidateAll
 * sets 0x2 for a full refresh. When either flag is set, executeBindings clears the flags under the
 * lock and reads four values from notificationData. It pushes them into their views, and the image
 * goes through NotificationAdapter.loadImageBanner.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallelin.touristguide.R;

/**
 * Binds one notification row: title, formatted date, banner image (through
 * NotificationAdapter.loadImageBanner) and content, all from notificationData.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the tagged views; the content section has no expression and is found
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: tagged views 0 to 4, plus slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes linearContent and slot 1 becomes textTitle in the parent; the other views
        // stay private here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // textTitle has its tag cleared like the private views; linearContent, found by id, is
        // left as it is.
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 tests in executeBindings, so every view is rewritten
                // even when notificationData has not changed.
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
        // 15 is BR.notificationData.
        if (15 == variableId) {
            setNotificationData((com.dallelin.touristguide.model.response.NotificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationData(@Nullable com.dallelin.touristguide.model.response.NotificationData NotificationData) {
        this.mNotificationData = NotificationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the change now, and the views are refreshed later in
        // the scheduled pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a setter that runs during this pass sets 0x1
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dallelin.touristguide.model.response.NotificationData notificationData = mNotificationData;
        java.lang.String notificationDataTitle = null;
        java.lang.String notificationDataTextFormatted = null;
        java.lang.String notificationDataImage = null;
        java.lang.String notificationDataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With notificationData null, all four values stay null: the texts are set to null
                // and loadImageBanner receives a null image string.
                if (notificationData != null) {
                    // read notificationData.title
                    notificationDataTitle = notificationData.getTitle();
                    // read notificationData.textFormatted
                    notificationDataTextFormatted = notificationData.getTextFormatted();
                    // read notificationData.image
                    notificationDataImage = notificationData.getImage();
                    // read notificationData.content
                    notificationDataContent = notificationData.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, notificationDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationDataTextFormatted);
            // The image goes through the adapter's static method rather than a stock setter, so
            // that method decides what a null or empty image string does.
            com.dallelin.touristguide.ui.main.activity.notification.adapter.NotificationAdapter.loadImageBanner(this.mboundView3, notificationDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notificationDataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationData
        flag 1 (0x2L): null
    flag mapping end*/
}
