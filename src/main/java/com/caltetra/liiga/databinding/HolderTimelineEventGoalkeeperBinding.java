/*
 * Abstract binding type for the goalkeeper timeline row. It holds the row's GoalKeeperEventVm and
 * offers static factories that either inflate R.layout.holder_timeline_event_goalkeeper or wrap a
 * view that was already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass they return implements setData and does the actual
 * view updates.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalKeeperEventVm;

/**
 * Binding for R.layout.holder_timeline_event_goalkeeper.
 */
public abstract class HolderTimelineEventGoalkeeperBinding extends ViewDataBinding {
    @Bindable
    protected GoalKeeperEventVm mData;

    /**
     * Only subclasses can construct this type; the local field count is handed to ViewDataBinding
     * unchanged.
     */
    protected HolderTimelineEventGoalkeeperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the value in mData and schedule a rebind; null is accepted.
     */
    public abstract void setData(@Nullable GoalKeeperEventVm data);

    @Nullable
    public GoalKeeperEventVm getData() {
        return mData;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless one was installed
     * app-wide.
     */
    @NonNull
    public static HolderTimelineEventGoalkeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with the caller's parent so layout params come from root; attachToRoot decides
     * whether the view is also added to it.
     */
    @NonNull
    @Deprecated
    public static HolderTimelineEventGoalkeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineEventGoalkeeperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_goalkeeper, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static HolderTimelineEventGoalkeeperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineEventGoalkeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTimelineEventGoalkeeperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_goalkeeper, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating; the view must come from this same layout.
     */
    @NonNull
    public static HolderTimelineEventGoalkeeperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the library produced this layout's binding class for the view.
     */
    @Deprecated
    public static HolderTimelineEventGoalkeeperBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTimelineEventGoalkeeperBinding) bind(component, view, R.layout.holder_timeline_event_goalkeeper);
    }
}
