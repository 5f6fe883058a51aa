/*
 * Abstract binding type for the no-goal timeline row. It holds a NoGoalEventVm and provides static
 * factories that inflate R.layout.holder_timeline_event_no_goal or wrap an existing view from it.
 * All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass they produce implements setData and the view updates.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.NoGoalEventVm;

/**
 * Binding for R.layout.holder_timeline_event_no_goal.
 */
public abstract class HolderTimelineEventNoGoalBinding extends ViewDataBinding {
    @Bindable
    protected NoGoalEventVm mData;

    /**
     * Callable only from subclasses; the field count passes straight through.
     */
    protected HolderTimelineEventNoGoalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in mData and schedules a rebind; null is accepted.
     */
    public abstract void setData(@Nullable NoGoalEventVm data);

    @Nullable
    public NoGoalEventVm getData() {
        return mData;
    }

    /**
     * Uses DataBindingUtil's default component, null unless one was installed app-wide.
     */
    @NonNull
    public static HolderTimelineEventNoGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent provides layout params; attachToRoot controls whether the view is added to it.
     */
    @NonNull
    @Deprecated
    public static HolderTimelineEventNoGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineEventNoGoalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_no_goal, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent or attachment, so the caller adds the root view.
     */
    @NonNull
    public static HolderTimelineEventNoGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineEventNoGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTimelineEventNoGoalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_no_goal, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static HolderTimelineEventNoGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the library produced this layout's binding class for the view.
     */
    @Deprecated
    public static HolderTimelineEventNoGoalBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTimelineEventNoGoalBinding) bind(component, view, R.layout.holder_timeline_event_no_goal);
    }
}
