/*
 * Declares the typed handle on the goalie stats row layout. It exposes three public text views,
 * for goals against, safe percentage and winning percentage, and it holds the bound
 * PlayerStatsGoalieVm. The inflate and bind overloads all resolve
 * R.layout.holder_player_details_stats_goalie through ViewDataBinding and cast to this type. A
 * concrete subclass supplies setData and the binding logic.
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
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.player.list.PlayerStatsGoalieVm;

/**
 * Binding of R.layout.holder_player_details_stats_goalie: a goalie's latest season in figures.
 */
public abstract class HolderPlayerDetailsStatsGoalieBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView statGoalsAgainst;
    @NonNull
    public final LiigaTextView statSafePercentage;
    @NonNull
    public final LiigaTextView statWinningPercentage;
    /**
     * Last model passed to setData, or null until then. getData hands it back unchanged.
     */
    @Bindable
    protected PlayerStatsGoalieVm mData;

    /**
     * The views arrive in alphabetical field order, which differs from their order in the layout,
     * so the subclass does the mapping.
     */
    protected HolderPlayerDetailsStatsGoalieBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView statGoalsAgainst, LiigaTextView statSafePercentage, LiigaTextView statWinningPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statGoalsAgainst = statGoalsAgainst;
        this.statSafePercentage = statSafePercentage;
        this.statWinningPercentage = statWinningPercentage;
    }

    public abstract void setData(@Nullable PlayerStatsGoalieVm data);

    @Nullable
    public PlayerStatsGoalieVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPlayerDetailsStatsGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsStatsGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayerDetailsStatsGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_stats_goalie, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerDetailsStatsGoalieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsStatsGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayerDetailsStatsGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_stats_goalie, null, false, component);
    }
    @NonNull
    public static HolderPlayerDetailsStatsGoalieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsStatsGoalieBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayerDetailsStatsGoalieBinding) bind(component, view, R.layout.holder_player_details_stats_goalie);
    }
}
