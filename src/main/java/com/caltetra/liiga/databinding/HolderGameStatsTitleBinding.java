/*
 * Typed handle for the game-stats title layout and its single TitleVm. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that already
 * exists. Those without a component argument use DataBindingUtil.getDefaultComponent(). The model
 * is held in mData and set through the subclass's setData, which also schedules the view update.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TitleVm;

/**
 * Binding for R.layout.holder_game_stats_title.
 */
public abstract class HolderGameStatsTitleBinding extends ViewDataBinding {
    /**
     * Holds the last model handed to setData, possibly null; getData returns it unchanged.
     */
    @Bindable
    protected TitleVm mData;

    protected HolderGameStatsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable TitleVm data);

    @Nullable
    public TitleVm getData() {
        return mData;
    }

    @NonNull
    public static HolderGameStatsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When root is given and attachToRoot is false, root only provides
        // layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameStatsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_title, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes of the layout's root element are not applied
        // until the view is added somewhere.
        return (HolderGameStatsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_title, null, false, component);
    }
    @NonNull
    public static HolderGameStatsTitleBinding bind(@NonNull View view) {
        // Wraps an already inflated title view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderGameStatsTitleBinding) bind(component, view, R.layout.holder_game_stats_title);
    }
}
