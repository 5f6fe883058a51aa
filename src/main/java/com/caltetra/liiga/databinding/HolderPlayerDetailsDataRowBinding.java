/*
 * Typed binding for one season row of a skater's statistics. It has ten public text views, for
 * season, team, games, goals, assists, points, plus/minus, penalty minutes, shots and time per
 * game, plus the bound PlayerDataRowVm. The protected constructor receives views the concrete
 * binding has already located and stores each in the field named for its column. Static factories
 * inflate the layout or bind an existing root and cast the result. The subclass implements
 * setData, which stores the row and schedules a rebind.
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
import com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowVm;

/**
 * Binding of R.layout.holder_player_details_data_row: a skater's season row.
 */
public abstract class HolderPlayerDetailsDataRowBinding extends ViewDataBinding {
    /**
     * Fields are declared alphabetically, not in column order, and the concrete constructor maps
     * each layout index to the matching parameter.
     */
    @NonNull
    public final LiigaTextView dataRowAssists;
    @NonNull
    public final LiigaTextView dataRowGames;
    @NonNull
    public final LiigaTextView dataRowGoals;
    @NonNull
    public final LiigaTextView dataRowPenaltyMinutes;
    @NonNull
    public final LiigaTextView dataRowPlusMinus;
    @NonNull
    public final LiigaTextView dataRowPoints;
    @NonNull
    public final LiigaTextView dataRowSeason;
    @NonNull
    public final LiigaTextView dataRowShots;
    @NonNull
    public final LiigaTextView dataRowTeam;
    @NonNull
    public final LiigaTextView dataRowTimePerGame;
    /**
     * The row shown by the next binding pass; null blanks all ten columns.
     */
    @Bindable
    protected PlayerDataRowVm mData;

    /**
     * Parameters follow the alphabetical field order, assists first and time per game last. They
     * are all the same type, so a misordered call compiles but fills the wrong columns.
     */
    protected HolderPlayerDetailsDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView dataRowAssists, LiigaTextView dataRowGames, LiigaTextView dataRowGoals, LiigaTextView dataRowPenaltyMinutes, LiigaTextView dataRowPlusMinus, LiigaTextView dataRowPoints, LiigaTextView dataRowSeason, LiigaTextView dataRowShots, LiigaTextView dataRowTeam, LiigaTextView dataRowTimePerGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRowAssists = dataRowAssists;
        this.dataRowGames = dataRowGames;
        this.dataRowGoals = dataRowGoals;
        this.dataRowPenaltyMinutes = dataRowPenaltyMinutes;
        this.dataRowPlusMinus = dataRowPlusMinus;
        this.dataRowPoints = dataRowPoints;
        this.dataRowSeason = dataRowSeason;
        this.dataRowShots = dataRowShots;
        this.dataRowTeam = dataRowTeam;
        this.dataRowTimePerGame = dataRowTimePerGame;
    }

    public abstract void setData(@Nullable PlayerDataRowVm data);

    @Nullable
    public PlayerDataRowVm getData() {
        return mData;
    }

    /**
     * With attachToRoot false, the row is inflated with root's layout params but left detached.
     */
    @NonNull
    public static HolderPlayerDetailsDataRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsDataRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayerDetailsDataRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_data_row, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerDetailsDataRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated variants take an explicit component; the other factories pass the default
     * one.
     */
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsDataRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayerDetailsDataRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_data_row, null, false, component);
    }
    @NonNull
    public static HolderPlayerDetailsDataRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsDataRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayerDetailsDataRowBinding) bind(component, view, R.layout.holder_player_details_data_row);
    }
}
