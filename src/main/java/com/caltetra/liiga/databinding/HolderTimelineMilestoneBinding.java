/*
 * Declares the typed binding for the milestone row, exposing one bindable GameMileStoneVm with an
 * abstract setter and a plain getter. Static factories create the binding either by inflating
 * R.layout.holder_timeline_milestone or by binding a view that already holds it. The overloads
 * that take no component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * concrete subclass turns a set model into view text.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameMileStoneVm;

/**
 * Binding for R.layout.holder_timeline_milestone.
 */
public abstract class HolderTimelineMilestoneBinding extends ViewDataBinding {
    /**
     * Holds the last model given to setData, which may be null.
     */
    @Bindable
    protected GameMileStoneVm mData;

    /**
     * Passes the component, root and watched-field count straight to ViewDataBinding.
     */
    protected HolderTimelineMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable GameMileStoneVm data);

    @Nullable
    public GameMileStoneVm getData() {
        return mData;
    }

    @NonNull
    public static HolderTimelineMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is the binding, not the parent; reach the inflated view through getRoot().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineMilestoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_milestone, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTimelineMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so layout parameters are not resolved against any parent.
        return (HolderTimelineMilestoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_milestone, null, false, component);
    }
    @NonNull
    public static HolderTimelineMilestoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTimelineMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this view and layout id.
        return (HolderTimelineMilestoneBinding) bind(component, view, R.layout.holder_timeline_milestone);
    }
}
