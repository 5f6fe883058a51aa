/*
 * Declares the typed binding for one goalie row, with a single bindable GameStatsGoalieVm set
 * through the abstract setData. The static inflate and bind helpers resolve
 * R.layout.holder_game_stats_goalie through ViewDataBinding and cast the result. The short forms
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take a component. No
 * views are exposed as fields, so callers change the row only through setData.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieVm;

/**
 * Binding for R.layout.holder_game_stats_goalie: one goalie's row, the sorting column highlighted.
 */
public abstract class HolderGameStatsGoalieBinding extends ViewDataBinding {
    /**
     * Read on every rebind; while it is null the row's views are left unchanged.
     */
    @Bindable
    protected GameStatsGoalieVm mData;

    /**
     * _localFieldCount is the number of observable fields tracked; the implementation passes 0.
     */
    protected HolderGameStatsGoalieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass marks the data dirty and schedules a rebind, so the views update later, not
     * during this call.
     */
    public abstract void setData(@Nullable GameStatsGoalieVm data);

    @Nullable
    public GameStatsGoalieVm getData() {
        return mData;
    }

    @NonNull
    public static HolderGameStatsGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameStatsGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_goalie, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsGoalieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached row with no parent layout params applied.
        return (HolderGameStatsGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_goalie, null, false, component);
    }
    @NonNull
    public static HolderGameStatsGoalieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsGoalieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper registering this class's implementation for
        // R.layout.holder_game_stats_goalie.
        return (HolderGameStatsGoalieBinding) bind(component, view, R.layout.holder_game_stats_goalie);
    }
}
