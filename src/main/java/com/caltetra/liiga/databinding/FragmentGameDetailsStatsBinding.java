/*
 * Gives typed access to the stats fragment layout, whose only exposed view is statsRecyclerView.
 * It offers three ways to get one: inflate into a parent, inflate standalone, or bind an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those cast the result of ViewDataBinding's inflate or bind helper to this
 * type.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetra.liiga.R;

/**
 * Binding for R.layout.fragment_game_details_stats; the layout has no variables.
 */
public abstract class FragmentGameDetailsStatsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView statsRecyclerView;

    protected FragmentGameDetailsStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView statsRecyclerView) {
        // The local field count comes from the subclass and sizes the slots the base uses for
        // observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.statsRecyclerView = statsRecyclerView;
    }

    @NonNull
    public static FragmentGameDetailsStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent still supplies layout params when attachToRoot is false, while adding the
        // view is left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this abstract type; the concrete object is the Impl class for this
        // layout.
        return (FragmentGameDetailsStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_stats, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGameDetailsStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflater does not apply the layout params declared on the layout's
        // root.
        return (FragmentGameDetailsStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_stats, null, false, component);
    }
    @NonNull
    public static FragmentGameDetailsStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameDetailsStatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from fragment_game_details_stats.
        return (FragmentGameDetailsStatsBinding) bind(component, view, R.layout.fragment_game_details_stats);
    }
}
