/*
 * Typed binding for one season row of a goalie's statistics. It has ten public text views, for
 * season, team, games, wins, goals against, goals against per game, saves, save percentage,
 * winning percentage and zero games, plus the bound PlayerDataRowGoalieVm. The protected
 * constructor stores the views a concrete subclass has located, and setData is left for that
 * subclass to implement. Static factories inflate the layout or bind an existing root, then cast
 * the library's result to this type.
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
import com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowGoalieVm;

/**
 * Binding of R.layout.holder_player_details_data_row_goalie: a goalie's season row.
 */
public abstract class HolderPlayerDetailsDataRowGoalieBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order, matching the constructor's parameters rather than the
     * layout's column order.
     */
    @NonNull
    public final LiigaTextView dataRowGames;
    @NonNull
    public final LiigaTextView dataRowGoalAgainst;
    @NonNull
    public final LiigaTextView dataRowGoalsAgainstPerGame;
    @NonNull
    public final LiigaTextView dataRowSavePercentage;
    @NonNull
    public final LiigaTextView dataRowSaves;
    @NonNull
    public final LiigaTextView dataRowSeason;
    @NonNull
    public final LiigaTextView dataRowTeam;
    @NonNull
    public final LiigaTextView dataRowWinningPercentage;
    @NonNull
    public final LiigaTextView dataRowWins;
    @NonNull
    public final LiigaTextView dataRowZeroGames;
    /**
     * The last row given to setData, or null before any call.
     */
    @Bindable
    protected PlayerDataRowGoalieVm mData;

    /**
     * The ten views must be passed in exactly this order. All share one type, so two swapped
     * arguments still compile but put values in the wrong columns.
     */
    protected HolderPlayerDetailsDataRowGoalieBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView dataRowGames, LiigaTextView dataRowGoalAgainst, LiigaTextView dataRowGoalsAgainstPerGame, LiigaTextView dataRowSavePercentage, LiigaTextView dataRowSaves, LiigaTextView dataRowSeason, LiigaTextView dataRowTeam, LiigaTextView dataRowWinningPercentage, LiigaTextView dataRowWins, LiigaTextView dataRowZeroGames) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRowGames = dataRowGames;
        this.dataRowGoalAgainst = dataRowGoalAgainst;
        this.dataRowGoalsAgainstPerGame = dataRowGoalsAgainstPerGame;
        this.dataRowSavePercentage = dataRowSavePercentage;
        this.dataRowSaves = dataRowSaves;
        this.dataRowSeason = dataRowSeason;
        this.dataRowTeam = dataRowTeam;
        this.dataRowWinningPercentage = dataRowWinningPercentage;
        this.dataRowWins = dataRowWins;
        this.dataRowZeroGames = dataRowZeroGames;
    }

    public abstract void setData(@Nullable PlayerDataRowGoalieVm data);

    @Nullable
    public PlayerDataRowGoalieVm getData() {
        return mData;
    }

    /**
     * Forwards to the four-argument form with the default component; the layout is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static HolderPlayerDetailsDataRowGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsDataRowGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayerDetailsDataRowGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_data_row_goalie, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row root gets no layout params from a container.
     */
    @NonNull
    public static HolderPlayerDetailsDataRowGoalieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsDataRowGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayerDetailsDataRowGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_data_row_goalie, null, false, component);
    }
    /**
     * The view must be the root of a holder_player_details_data_row_goalie layout.
     */
    @NonNull
    public static HolderPlayerDetailsDataRowGoalieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsDataRowGoalieBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayerDetailsDataRowGoalieBinding) bind(component, view, R.layout.holder_player_details_data_row_goalie);
    }
}
