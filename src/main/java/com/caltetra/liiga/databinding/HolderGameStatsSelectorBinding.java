/*
 * Declares the typed binding for the stats selector row. It exposes the home, summary and away
 * buttons as public fields and holds the StatsSelectorVm that labels them and marks the chosen
 * one. The concrete subclass fills the fields and applies the view model. The static inflate and
 * bind methods create or attach an instance for holder_game_stats_selector.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm;

/**
 * Binding for R.layout.holder_game_stats_selector: the chosen stats button is disabled, the others can be picked.
 */
public abstract class HolderGameStatsSelectorBinding extends ViewDataBinding {
    /**
     * Fields are alphabetical; in the layout the order is home at index 1, summary at 2 and away
     * at 3.
     */
    @NonNull
    public final LiigaTextView awayTeamStatsBtn;
    @NonNull
    public final LiigaTextView homeTeamStatsBtn;
    @NonNull
    public final LiigaTextView summaryStatsBtn;
    /**
     * Set by setData and returned by getData; null until a view model is set.
     */
    @Bindable
    protected StatsSelectorVm mData;

    /**
     * Buttons must be passed as away, home, summary, matching the field order.
     */
    protected HolderGameStatsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView awayTeamStatsBtn,
        LiigaTextView homeTeamStatsBtn,
        LiigaTextView summaryStatsBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamStatsBtn = awayTeamStatsBtn;
        this.homeTeamStatsBtn = homeTeamStatsBtn;
        this.summaryStatsBtn = summaryStatsBtn;
    }

    /**
     * The implementation stores the view model and schedules a rebind of all three buttons.
     */
    public abstract void setData(@Nullable StatsSelectorVm data);

    @Nullable
    public StatsSelectorVm getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view.
     */
    @NonNull
    public static HolderGameStatsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameStatsSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_selector, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderGameStatsSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_selector, null, false, component);
    }
    /**
     * Wraps a view already inflated from holder_game_stats_selector.
     */
    @NonNull
    public static HolderGameStatsSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderGameStatsSelectorBinding) bind(component, view, R.layout.holder_game_stats_selector);
    }
}
