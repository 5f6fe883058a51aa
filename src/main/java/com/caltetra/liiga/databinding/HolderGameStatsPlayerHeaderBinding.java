/*
 * Declares the typed binding for the stats table's header row. It exposes the eight column views
 * as public fields and holds the GameStatsPlayerHeaderVm that decides which column is highlighted.
 * The concrete subclass fills the fields from the inflated views and writes the highlight on each
 * rebind. The static inflate and bind methods create or attach an instance for
 * holder_game_stats_player_header.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerHeaderVm;

/**
 * Binding for the table header; each column view keeps its column number as its tag, which StatsListAdapter reads on a click.
 */
public abstract class HolderGameStatsPlayerHeaderBinding extends ViewDataBinding {
    /**
     * Fields are listed alphabetically, not in table order; the subclass maps them to view
     * indices, for example assists to index 3 and playerName to index 1.
     */
    @NonNull
    public final LiigaTextView assistsColTextView;
    @NonNull
    public final LiigaTextView goalsColTextView;
    @NonNull
    public final LiigaTextView penaltyMinutesColTextView;
    @NonNull
    public final LiigaTextView playerNameColTextView;
    @NonNull
    public final LiigaTextView plusMinusColTextView;
    @NonNull
    public final LiigaTextView pointsColTextView;
    @NonNull
    public final LiigaTextView shotsColTextView;
    @NonNull
    public final LiigaTextView timeOnIceColTextView;
    /**
     * Set through setData and read by getData; null until a view model is set.
     */
    @Bindable
    protected GameStatsPlayerHeaderVm mData;

    /**
     * Parameters follow the same alphabetical order as the fields, so a subclass must pass the
     * views in that order, not in layout order.
     */
    protected HolderGameStatsPlayerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView assistsColTextView,
        LiigaTextView goalsColTextView,
        LiigaTextView penaltyMinutesColTextView,
        LiigaTextView playerNameColTextView,
        LiigaTextView plusMinusColTextView,
        LiigaTextView pointsColTextView,
        LiigaTextView shotsColTextView,
        LiigaTextView timeOnIceColTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistsColTextView = assistsColTextView;
        this.goalsColTextView = goalsColTextView;
        this.penaltyMinutesColTextView = penaltyMinutesColTextView;
        this.playerNameColTextView = playerNameColTextView;
        this.plusMinusColTextView = plusMinusColTextView;
        this.pointsColTextView = pointsColTextView;
        this.shotsColTextView = shotsColTextView;
        this.timeOnIceColTextView = timeOnIceColTextView;
    }

    /**
     * The implementation stores the view model and schedules a rebind that updates the highlight
     * of every column.
     */
    public abstract void setData(@Nullable GameStatsPlayerHeaderVm data);

    @Nullable
    public GameStatsPlayerHeaderVm getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view.
     */
    @NonNull
    public static HolderGameStatsPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameStatsPlayerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_player_header, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching the root view.
     */
    @NonNull
    @Deprecated
    public static HolderGameStatsPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderGameStatsPlayerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_player_header, null, false, component);
    }
    /**
     * Wraps a view already inflated from holder_game_stats_player_header.
     */
    @NonNull
    public static HolderGameStatsPlayerHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsPlayerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderGameStatsPlayerHeaderBinding) bind(component, view, R.layout.holder_game_stats_player_header);
    }
}
