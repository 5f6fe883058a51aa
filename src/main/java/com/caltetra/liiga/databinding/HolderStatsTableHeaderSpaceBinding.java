/*
 * Declares the typed binding for the header-space layout, carrying one StatsHeaderRowVm variable
 * and no named child views. Instances come from the static inflate and bind factories, which go
 * through ViewDataBinding and DataBindingUtil and yield the Impl subclass. setData is abstract
 * here and implemented there; it writes mData, which getData returns unchanged.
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
import com.caltetra.liiga.presentation.ui.stats.table.StatsHeaderRowVm;

/**
 * Binding of R.layout.holder_stats_table_header_space: the space above the first row of a stats table.
 */
public abstract class HolderStatsTableHeaderSpaceBinding extends ViewDataBinding {
    @Bindable
    protected StatsHeaderRowVm mData;

    /**
     * The local field count is the number of observable fields the subclass tracks; the Impl
     * passes 0.
     */
    protected HolderStatsTableHeaderSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable StatsHeaderRowVm data);

    @Nullable
    public StatsHeaderRowVm getData() {
        return mData;
    }

    /**
     * The attachToRoot flag decides whether the inflated view is added to root or only takes its
     * layout params from it.
     */
    @NonNull
    public static HolderStatsTableHeaderSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component object instead of DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static HolderStatsTableHeaderSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderStatsTableHeaderSpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_stats_table_header_space, root, attachToRoot, component);
    }
    @NonNull
    public static HolderStatsTableHeaderSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderStatsTableHeaderSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderStatsTableHeaderSpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_stats_table_header_space, null, false, component);
    }
    @NonNull
    public static HolderStatsTableHeaderSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderStatsTableHeaderSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library builds this layout's binding around the given view.
        return (HolderStatsTableHeaderSpaceBinding) bind(component, view, R.layout.holder_stats_table_header_space);
    }
}
