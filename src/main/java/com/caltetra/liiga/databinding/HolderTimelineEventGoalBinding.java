/*
 * Declares the typed binding for a goal event in the game timeline, holding a GoalEventVm and an
 * ImageLoaderDelegate as bindable variables. Only the play button and the WebView are public
 * fields; the other bound views stay private to the subclass. The subclass's setters store each
 * value and request a rebind. On that rebind the subclass fills time, score, scorer and assists
 * and shows or hides the clip controls. The static inflate and bind helpers all target
 * R.layout.holder_timeline_event_goal.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVm;

/**
 * Binding for R.layout.holder_timeline_event_goal: time, score, scorer, assists and the clip; TimelineAdapter loads the clip.
 */
public abstract class HolderTimelineEventGoalBinding extends ViewDataBinding {
    /**
     * Public, so code holding the binding can reach the clip controls directly; their visibility
     * is still set by the item's clip flag in the subclass.
     */
    @NonNull
    public final AppCompatImageButton playGoalVideoButton;
    @NonNull
    public final WebView videoWebView;
    @Bindable
    protected GoalEventVm mData;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * Only the two clip views pass through here; the subclass keeps its own references to the
     * remaining bound views.
     */
    protected HolderTimelineEventGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton playGoalVideoButton,
        WebView videoWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playGoalVideoButton = playGoalVideoButton;
        this.videoWebView = videoWebView;
    }

    public abstract void setData(@Nullable GoalEventVm data);

    @Nullable
    public GoalEventVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderTimelineEventGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads differ from the others only by taking an explicit binding
     * component.
     */
    @NonNull
    @Deprecated
    public static HolderTimelineEventGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineEventGoalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_goal, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTimelineEventGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineEventGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTimelineEventGoalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_goal, null, false, component);
    }
    @NonNull
    public static HolderTimelineEventGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTimelineEventGoalBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTimelineEventGoalBinding) bind(component, view, R.layout.holder_timeline_event_goal);
    }
}
