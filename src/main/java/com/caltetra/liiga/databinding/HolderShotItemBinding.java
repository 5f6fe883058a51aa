/*
 * Declares the typed handle for a shot row: it can inflate the row layout or attach to a view
 * already inflated from it, and it holds the one bindable value, a ShotVm. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.holder_shot_item and casts the
 * result to this type. Callers then pass data through setData, which the concrete subclass
 * implements.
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
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotVm;

/**
 * Binding for R.layout.holder_shot_item: one shot, on the shooting team's side.
 */
public abstract class HolderShotItemBinding extends ViewDataBinding {
    @Bindable
    protected ShotVm mData;

    /**
     * The local field count goes straight to ViewDataBinding; HolderShotItemBindingImpl passes 0
     * because it observes no fields.
     */
    protected HolderShotItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * HolderShotItemBindingImpl stores the value, sets its data dirty bit and requests a rebind,
     * so views change on the next bind, not during this call.
     */
    public abstract void setData(@Nullable ShotVm data);

    @Nullable
    public ShotVm getData() {
        return mData;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root still supplies layout
     * parameters without becoming the parent.
     */
    @NonNull
    public static HolderShotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderShotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderShotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_shot_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the row's root gets no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static HolderShotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderShotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderShotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_shot_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from holder_shot_item rather than creating a new one.
     */
    @NonNull
    public static HolderShotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderShotItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderShotItemBinding) bind(component, view, R.layout.holder_shot_item);
    }
}
