/*
 * Abstract binding type for the penalty timeline row. It holds a PenaltyEventVm and provides
 * static factories that inflate R.layout.holder_timeline_event_penalty or wrap an existing view
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass they return implements setData and the view updates.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.PenaltyEventVm;

/**
 * Binding for R.layout.holder_timeline_event_penalty.
 */
public abstract class HolderTimelineEventPenaltyBinding extends ViewDataBinding {
    @Bindable
    protected PenaltyEventVm mData;

    /**
     * Only subclasses construct this; the field count is forwarded unchanged.
     */
    protected HolderTimelineEventPenaltyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in mData and requests a rebind; null is accepted.
     */
    public abstract void setData(@Nullable PenaltyEventVm data);

    @Nullable
    public PenaltyEventVm getData() {
        return mData;
    }

    /**
     * Uses the default component from DataBindingUtil, null unless one was installed app-wide.
     */
    @NonNull
    public static HolderTimelineEventPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Layout params come from the parent; attachToRoot decides whether the view is added to it.
     */
    @NonNull
    @Deprecated
    public static HolderTimelineEventPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineEventPenaltyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_penalty, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment; the caller must add the root view.
     */
    @NonNull
    public static HolderTimelineEventPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineEventPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTimelineEventPenaltyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_event_penalty, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static HolderTimelineEventPenaltyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on this layout's binding class being the one produced for the view.
     */
    @Deprecated
    public static HolderTimelineEventPenaltyBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTimelineEventPenaltyBinding) bind(component, view, R.layout.holder_timeline_event_penalty);
    }
}
