/*
 * Declares the typed binding for one row of the standings table: rank, live rank, logo, team name
 * and the stat columns from games to points per game. All of these are final view fields, and a
 * TeamStandingVm is the only bindable variable. The subclass fills these views from the item and,
 * while the item's switch is on, from its live values. Construction only stores the views the
 * subclass found; setData is abstract, and getData returns what the last setData stored. The
 * static inflate and bind helpers target R.layout.holder_team_standing and fall back to
 * DataBindingUtil's default component.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.stats.standings.TeamStandingVm;

/**
 * Binding of R.layout.holder_team_standing: one team of the standings: its columns, the live values and live ranking marker while the live standings are on.
 */
public abstract class HolderTeamStandingBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView standingExtraPoints;
    @NonNull
    public final LiigaTextView standingGames;
    @NonNull
    public final LiigaTextView standingGoals;
    @NonNull
    public final LiigaTextView standingLiveRanking;
    @NonNull
    public final AppCompatImageView standingLogo;
    @NonNull
    public final LiigaTextView standingLosses;
    @NonNull
    public final LiigaTextView standingPoints;
    @NonNull
    public final LiigaTextView standingPointsPerGame;
    @NonNull
    public final LiigaTextView standingRanking;
    @NonNull
    public final LiigaTextView standingTeamName;
    @NonNull
    public final LiigaTextView standingTies;
    @NonNull
    public final LiigaTextView standingWins;
    /**
     * A plain reference: changes inside the item reach the views only through the observable
     * switch the subclass registers, or through a rebind forced by setData or invalidateAll.
     */
    @Bindable
    protected TeamStandingVm mData;

    /**
     * Parameters follow the alphabetical order of the field names, while the subclass passes
     * mapped views from positions such as 10 for extra points and 5 for games. The two orders
     * differ, so arguments must be matched to views by name, not by position.
     */
    protected HolderTeamStandingBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView standingExtraPoints, LiigaTextView standingGames, LiigaTextView standingGoals, LiigaTextView standingLiveRanking, AppCompatImageView standingLogo, LiigaTextView standingLosses, LiigaTextView standingPoints, LiigaTextView standingPointsPerGame, LiigaTextView standingRanking, LiigaTextView standingTeamName, LiigaTextView standingTies, LiigaTextView standingWins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.standingExtraPoints = standingExtraPoints;
        this.standingGames = standingGames;
        this.standingGoals = standingGoals;
        this.standingLiveRanking = standingLiveRanking;
        this.standingLogo = standingLogo;
        this.standingLosses = standingLosses;
        this.standingPoints = standingPoints;
        this.standingPointsPerGame = standingPointsPerGame;
        this.standingRanking = standingRanking;
        this.standingTeamName = standingTeamName;
        this.standingTies = standingTies;
        this.standingWins = standingWins;
    }

    public abstract void setData(@Nullable TeamStandingVm data);

    @Nullable
    public TeamStandingVm getData() {
        return mData;
    }

    /**
     * Inflates a fresh row from holder_team_standing; attachToRoot decides whether the new view is
     * added to root right away.
     */
    @NonNull
    public static HolderTeamStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTeamStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTeamStandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team_standing, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTeamStandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTeamStandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTeamStandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team_standing, null, false, component);
    }
    @NonNull
    public static HolderTeamStandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTeamStandingBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTeamStandingBinding) bind(component, view, R.layout.holder_team_standing);
    }
}
