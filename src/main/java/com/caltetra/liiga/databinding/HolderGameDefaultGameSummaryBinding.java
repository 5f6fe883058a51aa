/*
 * Declares the binding for the default game-summary row, whose only bindable input is a
 * GameSummaryDefaultVm. The implementation provides setData, and getData returns the stored model.
 * Each static inflate or bind overload hands the holder_game_default_game_summary layout id to
 * ViewDataBinding and casts the result to this type. The overloads without a component fall back
 * to DataBindingUtil's default component.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameSummaryDefaultVm;

/**
 * Binding for R.layout.holder_game_default_game_summary: a summary video without a thumbnail; a tap opens the video.
 */
public abstract class HolderGameDefaultGameSummaryBinding extends ViewDataBinding {
    /**
     * This is null until setData runs and is read back by getData exactly as stored.
     */
    @Bindable
    protected GameSummaryDefaultVm mData;

    /**
     * No view fields are passed up, so this base class exposes no child views of the row.
     */
    protected HolderGameDefaultGameSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable GameSummaryDefaultVm data);

    @Nullable
    public GameSummaryDefaultVm getData() {
        return mData;
    }

    @NonNull
    public static HolderGameDefaultGameSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameDefaultGameSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through as an untyped Object.
        return (HolderGameDefaultGameSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_default_game_summary, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameDefaultGameSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameDefaultGameSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout params from a container are applied.
        return (HolderGameDefaultGameSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_default_game_summary, null, false, component);
    }
    @NonNull
    public static HolderGameDefaultGameSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameDefaultGameSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that already exists instead of inflating a new one.
        return (HolderGameDefaultGameSummaryBinding) bind(component, view, R.layout.holder_game_default_game_summary);
    }
}
