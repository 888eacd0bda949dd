/*
 * Exposes the detail-screen views as final fields and holds two bindable inputs, the audio detail
 * and the Khmer flag, which a subclass turns into text. The setters are abstract, so the concrete
 * class can record a change and schedule a rebind. The getters here return the last value set,
 * which is null until a setter runs. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.detail_fragment, and bind attaches to a view that is already inflated. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.dallelin.touristguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelin.touristguide.R;
import com.dallelin.touristguide.model.response.AudioDetailData;
import com.google.android.material.textview.MaterialTextView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Base type for the detail screen. The title and descriptions are bound to an AudioDetailData in the
 * language chosen by isKhmer; the other views are exposed as fields.
 */
public abstract class DetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageCarousel carouselContent;

    @NonNull
    public final ImageCarousel carouselHeader;

    @NonNull
    public final FrameLayout flNoAudio;

    @NonNull
    public final ImageView iv3dView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChangeAudio;

    @NonNull
    public final ImageView ivDirection;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout linearRecommend;

    @NonNull
    public final RadioGroup radioGroupPart;

    @NonNull
    public final RadioButton rbPart1;

    @NonNull
    public final RadioButton rbPart2;

    @NonNull
    public final RadioButton rbPart3;

    @NonNull
    public final RelativeLayout relativeHeader;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final SeekBar seekBarMedia;

    @NonNull
    public final MaterialTextView textClose;

    @NonNull
    public final TextView textMoreDescription;

    @NonNull
    public final TextView textNoAudio;

    @NonNull
    public final TextView textRecommend;

    @NonNull
    public final MaterialTextView textSeeMoreLong;

    @NonNull
    public final MaterialTextView textSeeMoreShort;

    @NonNull
    public final TextView textSortDescription;

    @Bindable
    protected AudioDetailData mAudioDetail;

    /**
     * This is a boxed Boolean, so it can hold null as well as true and false, and any code that
     * reads it must handle all three.
     */
    @Bindable
    protected Boolean mIsKhmer;

    /**
     * Subclasses pass the views in the declared field order; each is stored once here and never
     * replaced.
     */
    protected DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageCarousel carouselContent,
        ImageCarousel carouselHeader,
        FrameLayout flNoAudio,
        ImageView iv3dView,
        ImageView ivBack,
        ImageView ivChangeAudio,
        ImageView ivDirection,
        ImageView ivPlay,
        LinearLayout linearRecommend,
        RadioGroup radioGroupPart,
        RadioButton rbPart1,
        RadioButton rbPart2,
        RadioButton rbPart3,
        RelativeLayout relativeHeader,
        RecyclerView rvRecommend,
        ScrollView scrollContainer,
        SeekBar seekBarMedia,
        MaterialTextView textClose,
        TextView textMoreDescription,
        TextView textNoAudio,
        TextView textRecommend,
        MaterialTextView textSeeMoreLong,
        MaterialTextView textSeeMoreShort,
        TextView textSortDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselContent = carouselContent;
        this.carouselHeader = carouselHeader;
        this.flNoAudio = flNoAudio;
        this.iv3dView = iv3dView;
        this.ivBack = ivBack;
        this.ivChangeAudio = ivChangeAudio;
        this.ivDirection = ivDirection;
        this.ivPlay = ivPlay;
        this.linearRecommend = linearRecommend;
        this.radioGroupPart = radioGroupPart;
        this.rbPart1 = rbPart1;
        this.rbPart2 = rbPart2;
        this.rbPart3 = rbPart3;
        this.relativeHeader = relativeHeader;
        this.rvRecommend = rvRecommend;
        this.scrollContainer = scrollContainer;
        this.seekBarMedia = seekBarMedia;
        this.textClose = textClose;
        this.textMoreDescription = textMoreDescription;
        this.textNoAudio = textNoAudio;
        this.textRecommend = textRecommend;
        this.textSeeMoreLong = textSeeMoreLong;
        this.textSeeMoreShort = textSeeMoreShort;
        this.textSortDescription = textSortDescription;
    }

    /**
     * The concrete binding decides how the value is stored and rebound; the getter below only
     * returns what was stored.
     */
    public abstract void setAudioDetail(@Nullable AudioDetailData audioDetail);
    @Nullable
    public AudioDetailData getAudioDetail() {
        return mAudioDetail;
    }

    /**
     * Has the same contract as setAudioDetail, applied to the language flag.
     */
    public abstract void setIsKhmer(@Nullable Boolean isKhmer);
    @Nullable
    public Boolean getIsKhmer() {
        return mIsKhmer;
    }

    @NonNull
    public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates detail_fragment into root when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<DetailFragmentBinding>inflateInternal(inflater, R.layout.detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<DetailFragmentBinding>inflateInternal(inflater, R.layout.detail_fragment, null, false, bindingComponent);
    }
    public static DetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a detail_fragment layout for this cast to hold.
        return (DetailFragmentBinding)bind(bindingComponent, view, R.layout.detail_fragment);
    }
}
