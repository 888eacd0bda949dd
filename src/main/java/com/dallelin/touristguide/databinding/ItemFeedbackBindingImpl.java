/*
 * Turns one FeedbackData into a feedback row. setFeedbackData marks a dirty bit and schedules a
 * rebind. executeBindings then reads the emotion type, profile, date and content, builds the
 * display name and writes four views. The display name depends on whether the profile exists, so
 * the pass adds a branch bit, 0x8 when it is present and 0x4 when it is absent, and reads the
 * first and last names only on the present branch. Slot 4 is both a bound view and the base type's
 * textContent field.
 */
package com.dallelin.touristguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallelin.touristguide.R;

/**
 * Binds one feedback row: emotion icon (through FeedbackAdapter.loadEmotion), writer's name, date
 * and text, all from feedbackData.
 */
public class ItemFeedbackBindingImpl extends ItemFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the tagged views; the see-more icon has no expression and is found by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_see_more, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, the four tagged views in slots 1 to 4, and the see-more icon
        // found by id in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes ivSeeMore and slot 4 becomes textContent in the base type; the other
        // views stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // textContent was mapped by tag, so its tag is cleared like those of the other bound
        // views.
        this.textContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; with a null feedbackData that pass gives loadEmotion the
                // value 0, sets the name to "" and sets the date and content to null.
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
        // 8 is BR.feedbackData.
        if (8 == variableId) {
            setFeedbackData((com.dallelin.touristguide.model.response.FeedbackData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackData(@Nullable com.dallelin.touristguide.model.response.FeedbackData FeedbackData) {
        this.mFeedbackData = FeedbackData;
        synchronized(this) {
            // OR keeps any pending full-refresh bit set, and the bit is set before requestRebind
            // so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so edits inside a FeedbackData appear only after
        // setFeedbackData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallelin.touristguide.model.response.FeedbackData feedbackData = mFeedbackData;
        // These are the values used when feedbackData is null: 0 for the emotion type and null for
        // every string.
        int feedbackDataEmotionType = 0;
        com.dallelin.touristguide.model.response.FeedbackData.Profile feedbackDataProfile = null;
        boolean feedbackDataProfileJavaLangObjectNull = false;
        java.lang.String feedbackDataProfileFirstName = null;
        java.lang.String feedbackDataProfileLastName = null;
        java.lang.String feedbackDataProfileName = null;
        java.lang.String feedbackDataCreatedDateTime = null;
        java.lang.String feedbackDataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (feedbackData != null) {
                    // read feedbackData.emotionType
                    feedbackDataEmotionType = feedbackData.getEmotionType();
                    // read feedbackData.profile
                    feedbackDataProfile = feedbackData.getProfile();
                    // read feedbackData.createdDateTime
                    feedbackDataCreatedDateTime = feedbackData.getCreatedDateTime();
                    // read feedbackData.content
                    feedbackDataContent = feedbackData.getContent();
                }
                // read feedbackData.profile != null
                feedbackDataProfileJavaLangObjectNull = (feedbackDataProfile) != (null);
            // This uses the same mask as the enclosing test, so exactly one branch bit is chosen
            // on every pass that gets this far.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackDataProfileJavaLangObjectNull) {
                        // Branch bits live only in the local copy, not in mDirtyFlags, so they are
                        // worked out again on each pass.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The name is only built when the writer's profile is present.
        if ((dirtyFlags & 0x8L) != 0) {
                if (feedbackDataProfile != null) {
                    // read feedbackData.profile.firstName
                    feedbackDataProfileFirstName = feedbackDataProfile.getFirstName();
                    // read feedbackData.profile.lastName
                    feedbackDataProfileLastName = feedbackDataProfile.getLastName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read feedbackData.profile != null ? firstName + " " + lastName : ""
                feedbackDataProfileName = ((feedbackDataProfileJavaLangObjectNull) ? (feedbackDataProfileFirstName + " " + feedbackDataProfileLastName) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadEmotion sets the icon on mboundView1 from the emotion type; a null feedbackData
            // passes 0.
            com.dallelin.touristguide.ui.main.activity.feedback.adapter.FeedbackAdapter.loadEmotion(this.mboundView1, feedbackDataEmotionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackDataProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedbackDataCreatedDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, feedbackDataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackData
        flag 1 (0x2L): null
        flag 2 (0x4L): feedbackData.profile != null ? ... : "" is false
        flag 3 (0x8L): feedbackData.profile != null ? ... : "" is true
    flag mapping end*/
}
