/*
 * Declares the typed binding for the no-events row, carrying a NoEventsVm as its one bindable
 * property. The static inflate and bind methods all resolve R.layout.holder_timeline_no_events
 * through ViewDataBinding. Where no component is given, they default it to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setData and turns the
 * model into text.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.NoEventsVm;

/**
 * Binding for R.layout.holder_timeline_no_events: an ended period without events.
 */
public abstract class HolderTimelineNoEventsBinding extends ViewDataBinding {
    /**
     * Assign through setData so the binding knows to refresh; getData just returns this field.
     */
    @Bindable
    protected NoEventsVm mData;

    protected HolderTimelineNoEventsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable NoEventsVm data);

    @Nullable
    public NoEventsVm getData() {
        return mData;
    }

    @NonNull
    public static HolderTimelineNoEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding is returned whether or not the row was attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineNoEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineNoEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_no_events, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTimelineNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineNoEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached row; the caller is responsible for adding getRoot() to a parent.
        return (HolderTimelineNoEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_no_events, null, false, component);
    }
    @NonNull
    public static HolderTimelineNoEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTimelineNoEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the returned binding is cast to this type.
        return (HolderTimelineNoEventsBinding) bind(component, view, R.layout.holder_timeline_no_events);
    }
}
