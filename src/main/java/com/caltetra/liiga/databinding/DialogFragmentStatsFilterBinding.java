/*
 * Declares the typed handle for the stats filter dialog layout, exposing its three filter group
 * views as final fields together with static factories that inflate or bind that layout. It holds
 * no view model, so any filter content is placed into the groups by code outside the binding.
 * Every factory passes R.layout.dialog_fragment_stats_filter to the library and casts the concrete
 * instance it returns back to this type.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.stats.table.filters.FilterGroupView;

/**
 * Binding of R.layout.dialog_fragment_stats_filter: the three filter groups of the stats filter sheet.
 */
public abstract class DialogFragmentStatsFilterBinding extends ViewDataBinding {
    @NonNull
    public final FilterGroupView filterGroup1;
    @NonNull
    public final FilterGroupView filterGroup2;
    @NonNull
    public final FilterGroupView filterGroup3;

    /**
     * All three groups share one type, so the subclass must pass them in the order 1, 2, 3 to keep
     * each field matched to its layout id.
     */
    protected DialogFragmentStatsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterGroupView filterGroup1, FilterGroupView filterGroup2, FilterGroupView filterGroup3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterGroup1 = filterGroup1;
        this.filterGroup2 = filterGroup2;
        this.filterGroup3 = filterGroup3;
    }

    @NonNull
    public static DialogFragmentStatsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentStatsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFragmentStatsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_stats_filter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentStatsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentStatsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogFragmentStatsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_stats_filter, null, false, component);
    }
    @NonNull
    public static DialogFragmentStatsFilterBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentStatsFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns the binding registered for this layout id.
        return (DialogFragmentStatsFilterBinding) bind(component, view, R.layout.dialog_fragment_stats_filter);
    }
}
