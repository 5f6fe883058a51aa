/*
 * Gives a typed handle on the top player stats layout, with two bindable inputs: a TopPlayerVm and
 * the ImageLoaderDelegate used to show the player's picture. The static inflate and bind methods
 * build or wrap R.layout.holder_before_game_stats_top_player and cast the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. A subclass implements both setters and refreshes the image
 * and texts when either changes.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TopPlayerVm;

/**
 * Binding for R.layout.holder_before_game_stats_top_player.
 */
public abstract class HolderBeforeGameStatsTopPlayerBinding extends ViewDataBinding {
    /**
     * Player model from setData; null until set.
     */
    @Bindable
    protected TopPlayerVm mData;
    /**
     * Loader from setImageLoader, which the subclass hands to the image adapter unchanged.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected HolderBeforeGameStatsTopPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable TopPlayerVm data);

    @Nullable
    public TopPlayerVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    /**
     * attachToRoot false lets root supply layout parameters without adding the view; true also
     * attaches it.
     */
    @NonNull
    public static HolderBeforeGameStatsTopPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderBeforeGameStatsTopPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderBeforeGameStatsTopPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_before_game_stats_top_player, root, attachToRoot, component);
    }
    /**
     * No parent is given, so no container layout parameters are applied to the root view.
     */
    @NonNull
    public static HolderBeforeGameStatsTopPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderBeforeGameStatsTopPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderBeforeGameStatsTopPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_before_game_stats_top_player, null, false, component);
    }
    /**
     * Wraps an existing view. The cast assumes it came from holder_before_game_stats_top_player.
     */
    @NonNull
    public static HolderBeforeGameStatsTopPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderBeforeGameStatsTopPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderBeforeGameStatsTopPlayerBinding) bind(component, view, R.layout.holder_before_game_stats_top_player);
    }
}
