/*
 * Declares the typed binding for one award-winner row, holding two bindable variables, an
 * AwardWinnerVm and an ImageLoaderDelegate. The implementation subclass writes these variables
 * through its setters and reads them when it refreshes the views. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.holder_game_stats_award_winner, and casts the returned binding to this type. The short
 * overloads pass DataBindingUtil.getDefaultComponent() to the overloads that take a component,
 * which are marked deprecated.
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
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.AwardWinnerVm;

/**
 * Binding for R.layout.holder_game_stats_award_winner.
 */
public abstract class HolderGameStatsAwardWinnerBinding extends ViewDataBinding {
    /**
     * The row model read on each rebind; while it is null the implementation writes nothing to the
     * views.
     */
    @Bindable
    protected AwardWinnerVm mData;
    /**
     * Passed as-is to the player-image adapter together with the image source, so it should be set
     * before or with the data.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    protected HolderGameStatsAwardWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; assigning mData
     * directly would skip the refresh.
     */
    public abstract void setData(@Nullable AwardWinnerVm data);

    @Nullable
    public AwardWinnerVm getData() {
        return mData;
    }

    /**
     * Like setData, this only schedules a refresh; the new loader reaches the view on the next
     * executeBindings.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderGameStatsAwardWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsAwardWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding mapper returning this class's implementation for
        // this layout id.
        return (HolderGameStatsAwardWinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_award_winner, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameStatsAwardWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameStatsAwardWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is returned detached, and no parent
        // layout params are applied.
        return (HolderGameStatsAwardWinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_stats_award_winner, null, false, component);
    }
    @NonNull
    public static HolderGameStatsAwardWinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameStatsAwardWinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through ViewDataBinding's static bind using this layout id, then narrows the
        // result to this type.
        return (HolderGameStatsAwardWinnerBinding) bind(component, view, R.layout.holder_game_stats_award_winner);
    }
}
