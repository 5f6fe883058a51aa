/*
 * Declares the typed binding for the timeout row, with one bindable TimeOutVm. Static factories
 * either inflate R.layout.holder_timeline_timeout or bind an existing view. The shorter overloads
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take an explicit
 * component. setData is abstract here; the concrete subclass implements it and also schedules the
 * view update.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.TimeOutVm;

/**
 * Binding for R.layout.holder_timeline_timeout.
 */
public abstract class HolderTimelineTimeoutBinding extends ViewDataBinding {
    @Bindable
    protected TimeOutVm mData;

    /**
     * Forwards the component, root view and watched-field count unchanged to ViewDataBinding.
     */
    protected HolderTimelineTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable TimeOutVm data);

    @Nullable
    public TimeOutVm getData() {
        return mData;
    }

    @NonNull
    public static HolderTimelineTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is the binding, not the root or parent view; use getRoot() for the
        // view.
        return (HolderTimelineTimeoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_timeout, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTimelineTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTimelineTimeoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_timeout, null, false, component);
    }
    @NonNull
    public static HolderTimelineTimeoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTimelineTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id.
        return (HolderTimelineTimeoutBinding) bind(component, view, R.layout.holder_timeline_timeout);
    }
}
