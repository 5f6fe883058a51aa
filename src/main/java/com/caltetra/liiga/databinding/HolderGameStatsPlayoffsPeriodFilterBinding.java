/*
 * Declares the typed binding for the playoffs period filter row. It exposes its four toggle views
 * as public fields and holds the PlayoffsPeriodsFilterVm that sets their state. The concrete
 * subclass fills the fields and updates selection and overtime visibility. The static inflate and
 * bind methods create or attach an instance for holder_game_stats_playoffs_period_filter.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PlayoffsPeriodsFilterVm;

/**
 * Binding for R.layout.holder_game_stats_playoffs_period_filter: the period toggles; StatsListAdapter handles their clicks.
 */
public abstract class HolderGameStatsPlayoffsPeriodFilterBinding extends ViewDataBinding {
    /**
     * Field order is alphabetical, so overTimeToggle comes first, though it is the last view in
     * the layout, at index 4.
     */
    @NonNull
    public final LiigaTextView overTimeToggle;
    @NonNull
    public final LiigaTextView period1Toggle;
    @NonNull
    public final LiigaTextView period2Toggle;
    @NonNull
    public final LiigaTextView period3Toggle;
    /**
     * Set by setData and returned by getData; stays null until a view model is set.
     */
    @Bindable
    protected PlayoffsPeriodsFilterVm mData;

    /**
     * Toggles must be passed in this alphabetical order: overtime first, then periods 1 to 3.
     */
    protected HolderGameStatsPlayoffsPeriodFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView overTimeToggle,
        LiigaTextView period1Toggle,
        LiigaTextView period2Toggle,
        LiigaTextView period3Toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overTimeToggle = overTimeToggle;
        this.period1Toggle = period1Toggle;
        this.period2Toggle = period2Toggle;
        this.period3Toggle = period3Toggle;
    }

    /**
     * The implementation stores the view model and schedules a rebind of all four toggles.
     */
    public abstract void setData(@Nullable PlayoffsPeriodsFilterVm data);

    @Nullable
    public PlayoffsPeriodsFilterVm getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view.
     */
    @NonNull
    public static HolderGameStatsPlayoffsPeriodFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsPlayoffsPeriodFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameStatsPlayoffsPeriodFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_playoffs_period_filter, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsPlayoffsPeriodFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and leaves the root view unattached.
     */
    @NonNull
    @Deprecated
    public static HolderGameStatsPlayoffsPeriodFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderGameStatsPlayoffsPeriodFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_playoffs_period_filter, null, false, component);
    }
    /**
     * Wraps a view already inflated from holder_game_stats_playoffs_period_filter.
     */
    @NonNull
    public static HolderGameStatsPlayoffsPeriodFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsPlayoffsPeriodFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderGameStatsPlayoffsPeriodFilterBinding) bind(component, view, R.layout.holder_game_stats_playoffs_period_filter);
    }
}
