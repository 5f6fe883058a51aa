/*
 * Holds the GameStatsPlayerVm for one player row of the game stats table, and creates or attaches
 * the binding for the holder_game_stats_player layout. The overloads without a component pass the
 * default binding component to the ones that take one. Those cast the base class's result to this
 * type. The concrete subclass supplies setData and writes the view model into the views.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerVm;

/**
 * Binding for R.layout.holder_game_stats_player: one skater's row, the sorting column highlighted.
 */
public abstract class HolderGameStatsPlayerBinding extends ViewDataBinding {
    /**
     * Read by getData and written by the subclass's setData; stays null until a view model is set.
     */
    @Bindable
    protected GameStatsPlayerVm mData;

    /**
     * The local field count tells the base class how many observable fields this binding watches.
     */
    protected HolderGameStatsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package stores the view model and schedules a rebind, so the
     * views change after this call returns, not during it.
     */
    public abstract void setData(@Nullable GameStatsPlayerVm data);

    @Nullable
    public GameStatsPlayerVm getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself.
     */
    @NonNull
    public static HolderGameStatsPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameStatsPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_player, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view has no parent until the
     * caller adds it.
     */
    @NonNull
    @Deprecated
    public static HolderGameStatsPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderGameStatsPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_player, null, false, component);
    }
    /**
     * Wraps a view already inflated from holder_game_stats_player.
     */
    @NonNull
    public static HolderGameStatsPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderGameStatsPlayerBinding) bind(component, view, R.layout.holder_game_stats_player);
    }
}
