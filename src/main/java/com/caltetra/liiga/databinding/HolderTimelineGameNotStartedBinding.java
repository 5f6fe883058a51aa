/*
 * Declares the typed binding for the timeline row shown before a game starts. It holds the row's
 * GameNotStartedVm as a bindable property and offers static factories that inflate the row layout
 * or attach to an existing view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Updating the views is left to the concrete subclass,
 * which implements setData.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameNotStartedVm;

/**
 * Binding for R.layout.holder_timeline_game_not_started.
 */
public abstract class HolderTimelineGameNotStartedBinding extends ViewDataBinding {
    /**
     * Read when bindings execute; setData assigns it and also flags the change and schedules a
     * rebind, which a direct assignment would not do.
     */
    @Bindable
    protected GameNotStartedVm mData;

    /**
     * The last argument is how many observable fields the binding watches; the concrete subclass
     * passes 0.
     */
    protected HolderTimelineGameNotStartedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable GameNotStartedVm data);

    @Nullable
    public GameNotStartedVm getData() {
        return mData;
    }

    @NonNull
    public static HolderTimelineGameNotStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters to the inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineGameNotStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineGameNotStartedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_game_not_started, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTimelineGameNotStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineGameNotStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return (HolderTimelineGameNotStartedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_game_not_started, null, false, component);
    }
    @NonNull
    public static HolderTimelineGameNotStartedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTimelineGameNotStartedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since the cast relies on the binding found for
        // that layout id.
        return (HolderTimelineGameNotStartedBinding) bind(component, view, R.layout.holder_timeline_game_not_started);
    }
}
