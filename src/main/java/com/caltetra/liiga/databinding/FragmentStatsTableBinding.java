/*
 * Exposes the fragment_stats_table layout as typed fields, a RecyclerView and the nested binding
 * of an included table header, plus one bindable StatsTablesViewModel. Callers set the model
 * through setVm, which the subclass implements so that the change is marked for the next binding
 * pass. getVm just returns the stored field. The static factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.stats.table.StatsTablesViewModel;

/**
 * Binding of R.layout.fragment_stats_table: one stats table: its sortable header and its rows.
 */
public abstract class FragmentStatsTableBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView statsTableRecyclerView;
    /**
     * The header is a nested binding, not a view; its own views are reached through its fields,
     * and its root sits inside this layout's tree.
     */
    @NonNull
    public final ViewStatsTableHeaderBinding tableHeader;
    @Bindable
    protected StatsTablesViewModel mVm;

    protected FragmentStatsTableBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView statsTableRecyclerView, ViewStatsTableHeaderBinding tableHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsTableRecyclerView = statsTableRecyclerView;
        this.tableHeader = tableHeader;
    }

    /**
     * Kept abstract so the subclass can record the dirty bit along with the value; a null model is
     * accepted.
     */
    public abstract void setVm(@Nullable StatsTablesViewModel vm);

    @Nullable
    public StatsTablesViewModel getVm() {
        return mVm;
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters, and
     * the caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentStatsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStatsTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stats_table, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStatsTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStatsTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stats_table, null, false, component);
    }
    /**
     * Wraps an already inflated root view of fragment_stats_table instead of inflating one; the
     * returned binding is cast to this type.
     */
    @NonNull
    public static FragmentStatsTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStatsTableBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStatsTableBinding) bind(component, view, R.layout.fragment_stats_table);
    }
}
