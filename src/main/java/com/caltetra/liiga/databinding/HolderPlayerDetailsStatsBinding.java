/*
 * Declares the typed handle on the skater stats row layout. It exposes six public text views, for
 * goals, assists, points, plus-minus, penalties and game time, and it holds the bound
 * PlayerStatsVm. Callers create it with one of the inflate overloads, or attach it to an existing
 * view with bind. Every path resolves R.layout.holder_player_details_stats through ViewDataBinding
 * and casts the result, so a concrete subclass supplies setData and the view updates.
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
import com.caltetra.liiga.presentation.ui.player.list.PlayerStatsVm;

/**
 * Binding of R.layout.holder_player_details_stats: a skater's latest season in figures.
 */
public abstract class HolderPlayerDetailsStatsBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView statAssists;
    @NonNull
    public final LiigaTextView statGameTime;
    @NonNull
    public final LiigaTextView statGoals;
    @NonNull
    public final LiigaTextView statPenalties;
    @NonNull
    public final LiigaTextView statPlusMinus;
    @NonNull
    public final LiigaTextView statPoints;
    /**
     * Holds the last value passed to the subclass's setData. It is null until then, and getData
     * returns it as is.
     */
    @Bindable
    protected PlayerStatsVm mData;

    /**
     * The views arrive in alphabetical field order, which is not their layout order, so the
     * subclass maps layout indexes onto these slots.
     */
    protected HolderPlayerDetailsStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView statAssists, LiigaTextView statGameTime, LiigaTextView statGoals, LiigaTextView statPenalties, LiigaTextView statPlusMinus, LiigaTextView statPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statAssists = statAssists;
        this.statGameTime = statGameTime;
        this.statGoals = statGoals;
        this.statPenalties = statPenalties;
        this.statPlusMinus = statPlusMinus;
        this.statPoints = statPoints;
    }

    public abstract void setData(@Nullable PlayerStatsVm data);

    @Nullable
    public PlayerStatsVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPlayerDetailsStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayerDetailsStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_stats, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerDetailsStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayerDetailsStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_stats, null, false, component);
    }
    @NonNull
    public static HolderPlayerDetailsStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsStatsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayerDetailsStatsBinding) bind(component, view, R.layout.holder_player_details_stats);
    }
}
