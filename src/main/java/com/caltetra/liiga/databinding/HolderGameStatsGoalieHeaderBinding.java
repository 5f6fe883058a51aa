/*
 * Declares the typed binding for the goalie table header, holding one bindable
 * GameStatsGoalieHeaderVM. It exposes the six column text views as public final fields, so code
 * outside the binding can reach them. The implementation passes the views into the protected
 * constructor in parameter order, which is alphabetical by field name rather than column order. It
 * also gives each view its column number as a tag. The static inflate and bind helpers resolve
 * R.layout.holder_game_stats_goalie_header and cast the result; the short forms supply the default
 * component.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieHeaderVM;

/**
 * Binding for the table header; each column view keeps its column number as its tag, which StatsListAdapter reads on a click.
 */
public abstract class HolderGameStatsGoalieHeaderBinding extends ViewDataBinding {
    /**
     * Column 2 in the header; the implementation tags this view "2" and highlights it when
     * isColumnNotSelected(2) is false.
     */
    @NonNull
    public final LiigaTextView goalieGoalsAllowedColTextView;
    /**
     * Column 0, tagged "0".
     */
    @NonNull
    public final LiigaTextView goalieNameColTextView;
    /**
     * Column 4, tagged "4".
     */
    @NonNull
    public final LiigaTextView goaliePenaltyMinutesColTextView;
    /**
     * Column 3, tagged "3".
     */
    @NonNull
    public final LiigaTextView goalieSavePercentageColTextView;
    /**
     * Column 1, tagged "1".
     */
    @NonNull
    public final LiigaTextView goalieSavesColTextView;
    /**
     * Column 5, tagged "5", the last column.
     */
    @NonNull
    public final LiigaTextView goalieTimeOnIceColTextView;
    /**
     * Read on each rebind to decide which column gets the sorting background; while it is null, no
     * highlight is applied.
     */
    @Bindable
    protected GameStatsGoalieHeaderVM mData;

    /**
     * The parameters follow field-name order, not column order, so a subclass must match each
     * argument to the right binding index.
     */
    protected HolderGameStatsGoalieHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView goalieGoalsAllowedColTextView,
        LiigaTextView goalieNameColTextView,
        LiigaTextView goaliePenaltyMinutesColTextView,
        LiigaTextView goalieSavePercentageColTextView,
        LiigaTextView goalieSavesColTextView,
        LiigaTextView goalieTimeOnIceColTextView) {
        // The super call must come before the field assignments; after it, the views are fixed for
        // the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.goalieGoalsAllowedColTextView = goalieGoalsAllowedColTextView;
        this.goalieNameColTextView = goalieNameColTextView;
        this.goaliePenaltyMinutesColTextView = goaliePenaltyMinutesColTextView;
        this.goalieSavePercentageColTextView = goalieSavePercentageColTextView;
        this.goalieSavesColTextView = goalieSavesColTextView;
        this.goalieTimeOnIceColTextView = goalieTimeOnIceColTextView;
    }

    /**
     * The subclass marks the data dirty and schedules a rebind, so the highlight changes on the
     * next executeBindings, not during this call.
     */
    public abstract void setData(@Nullable GameStatsGoalieHeaderVM data);

    @Nullable
    public GameStatsGoalieHeaderVM getData() {
        return mData;
    }

    @NonNull
    public static HolderGameStatsGoalieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsGoalieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameStatsGoalieHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_goalie_header, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsGoalieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsGoalieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached header with no parent layout params applied.
        return (HolderGameStatsGoalieHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_goalie_header, null, false, component);
    }
    @NonNull
    public static HolderGameStatsGoalieHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsGoalieHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper registering this class's implementation for the header
        // layout.
        return (HolderGameStatsGoalieHeaderBinding) bind(component, view, R.layout.holder_game_stats_goalie_header);
    }
}
