/*
 * Declares the typed binding for the divider layout: one StatsDividerVm variable and no named
 * child views. The static inflate and bind factories route through ViewDataBinding and
 * DataBindingUtil, which build the matching Impl subclass. That subclass implements setData,
 * stores into mData and schedules the rebind, while getData only reads mData back.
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
import com.caltetra.liiga.presentation.ui.stats.table.StatsDividerVm;

/**
 * Binding of R.layout.holder_stats_divider: the line between regular and reserve goalies.
 */
public abstract class HolderStatsDividerBinding extends ViewDataBinding {
    @Bindable
    protected StatsDividerVm mData;

    protected HolderStatsDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable StatsDividerVm data);

    @Nullable
    public StatsDividerVm getData() {
        // Null before the first setData and after setData(null).
        return mData;
    }

    @NonNull
    public static HolderStatsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component registered on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderStatsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderStatsDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_stats_divider, root, attachToRoot, component);
    }
    @NonNull
    public static HolderStatsDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated root is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderStatsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderStatsDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_stats_divider, null, false, component);
    }
    @NonNull
    public static HolderStatsDividerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderStatsDividerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderStatsDividerBinding) bind(component, view, R.layout.holder_stats_divider);
    }
}
