/*
 * Gives typed access to the team-comparison row layout and to the one view model it shows. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind wraps
 * a view already inflated from that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setData, which stores
 * the model in mData and schedules the rebind that copies it into the views; getData only reads
 * that field back.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TeamComparisonRowVm;

/**
 * Binding for R.layout.holder_game_stats_team_comparison_row: both teams' values and a bar of the home share.
 */
public abstract class HolderGameStatsTeamComparisonRowBinding extends ViewDataBinding {
    @Bindable
    protected TeamComparisonRowVm mData;

    protected HolderGameStatsTeamComparisonRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The model may be null; the subclass then skips every view update, so the row keeps whatever
     * it showed before.
     */
    public abstract void setData(@Nullable TeamComparisonRowVm data);

    @Nullable
    public TeamComparisonRowVm getData() {
        return mData;
    }

    @NonNull
    public static HolderGameStatsTeamComparisonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params for the row's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsTeamComparisonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameStatsTeamComparisonRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_team_comparison_row, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsTeamComparisonRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsTeamComparisonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderGameStatsTeamComparisonRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_team_comparison_row, null, false, component);
    }
    @NonNull
    public static HolderGameStatsTeamComparisonRowBinding bind(@NonNull View view) {
        // Wraps an already inflated row, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsTeamComparisonRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderGameStatsTeamComparisonRowBinding) bind(component, view, R.layout.holder_game_stats_team_comparison_row);
    }
}
