/*
 * Declares the typed handle for a period's shot statistics row, built from
 * R.layout.holder_shotmap_period_stats and carrying one bindable PeriodShotStatsVm. Every inflate
 * and bind overload resolves to a ViewDataBinding helper with that layout id and casts the result
 * to this type. Values reach the views only through setData, which
 * HolderShotmapPeriodStatsBindingImpl implements by marking the binding dirty and requesting a
 * rebind.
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
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PeriodShotStatsVm;

/**
 * Binding for R.layout.holder_shotmap_period_stats: a period's shots by outcome for both teams.
 */
public abstract class HolderShotmapPeriodStatsBinding extends ViewDataBinding {
    @Bindable
    protected PeriodShotStatsVm mData;

    /**
     * The local field count is forwarded to ViewDataBinding; the subclass passes 0, so no
     * observable fields are tracked.
     */
    protected HolderShotmapPeriodStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Storing the value does not touch the views; they change when the requested rebind runs.
     */
    public abstract void setData(@Nullable PeriodShotStatsVm data);

    @Nullable
    public PeriodShotStatsVm getData() {
        return mData;
    }

    /**
     * Uses the default DataBindingComponent; root supplies layout parameters whether or not
     * attachToRoot adds the row to it.
     */
    @NonNull
    public static HolderShotmapPeriodStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderShotmapPeriodStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderShotmapPeriodStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_shotmap_period_stats, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so layout parameters come only when the row is
     * added to a container.
     */
    @NonNull
    public static HolderShotmapPeriodStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderShotmapPeriodStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderShotmapPeriodStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_shotmap_period_stats, null, false, component);
    }
    /**
     * Attaches to a view already inflated from holder_shotmap_period_stats instead of inflating
     * one.
     */
    @NonNull
    public static HolderShotmapPeriodStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component in place of the default one.
     */
    @Deprecated
    public static HolderShotmapPeriodStatsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderShotmapPeriodStatsBinding) bind(component, view, R.layout.holder_shotmap_period_stats);
    }
}
