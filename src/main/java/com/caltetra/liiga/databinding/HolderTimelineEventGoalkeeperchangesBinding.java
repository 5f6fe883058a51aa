/*
 * Abstract binding type for the goalkeeper-change timeline row. It holds a GoalKeeperChangesVm and
 * exposes static factories that inflate R.layout.holder_timeline_event_goalkeeperchanges or wrap
 * an already inflated view. Each factory routes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and returns the concrete subclass. That subclass implements setData and
 * pushes the model's texts into the views.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalKeeperChangesVm;

/**
 * Binding for R.layout.holder_timeline_event_goalkeeperchanges.
 */
public abstract class HolderTimelineEventGoalkeeperchangesBinding extends ViewDataBinding {
    @Bindable
    protected GoalKeeperChangesVm mData;

    /**
     * Only subclasses construct this; the local field count goes straight to ViewDataBinding.
     */
    protected HolderTimelineEventGoalkeeperchangesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mData and request a rebind; null is allowed.
     */
    public abstract void setData(@Nullable GoalKeeperChangesVm data);

    @Nullable
    public GoalKeeperChangesVm getData() {
        return mData;
    }

    /**
     * Falls back to DataBindingUtil's default component, which is null unless one was set
     * app-wide.
     */
    @NonNull
    public static HolderTimelineEventGoalkeeperchangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent supplies layout params; attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    @Deprecated
    public static HolderTimelineEventGoalkeeperchangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineEventGoalkeeperchangesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_goalkeeperchanges, root, attachToRoot, component);
    }
    /**
     * Inflates detached with no parent, so the caller must attach the root view.
     */
    @NonNull
    public static HolderTimelineEventGoalkeeperchangesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineEventGoalkeeperchangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTimelineEventGoalkeeperchangesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_goalkeeperchanges, null, false, component);
    }
    /**
     * Binds a view that already exists; it must have been inflated from this layout.
     */
    @NonNull
    public static HolderTimelineEventGoalkeeperchangesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the library producing this layout's binding class for the view.
     */
    @Deprecated
    public static HolderTimelineEventGoalkeeperchangesBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTimelineEventGoalkeeperchangesBinding) bind(component, view, R.layout.holder_timeline_event_goalkeeperchanges);
    }
}
