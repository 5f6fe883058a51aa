/*
 * Holds typed references to the five views of activity_stats_table and offers static factories
 * that inflate the layout or attach to an existing view. It declares no bindable variable.
 * Overloads without a component argument forward to their sibling with
 * DataBindingUtil.getDefaultComponent(). That sibling casts the base class's result to this type.
 * The subclass fills the final fields through the protected constructor.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.caltetra.liiga.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of R.layout.activity_stats_table: the pager of stats tables, its tabs, the filter button and the container the player card is pushed into.
 */
public abstract class ActivityStatsTableBinding extends ViewDataBinding {
    /**
     * Button shown in the layout beside the tabs; its behaviour is wired by whoever uses this
     * binding.
     */
    @NonNull
    public final Button filterButton;
    @NonNull
    public final FrameLayout hostFragmentContainer;
    @NonNull
    public final TabLayout statsTablesTabs;
    /**
     * Pager of the stats tables; pairs with statsTablesTabs above it.
     */
    @NonNull
    public final ViewPager statsTablesViewPager;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the alphabetical order of the field names, not slot order; the subclass
     * maps slots to them.
     */
    protected ActivityStatsTableBinding(Object _bindingComponent, View _root, int _localFieldCount, Button filterButton, FrameLayout hostFragmentContainer, TabLayout statsTablesTabs, ViewPager statsTablesViewPager, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.hostFragmentContainer = hostFragmentContainer;
        this.statsTablesTabs = statsTablesTabs;
        this.statsTablesViewPager = statsTablesViewPager;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static ActivityStatsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStatsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStatsTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_stats_table, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container layout parameters apply.
     */
    @NonNull
    public static ActivityStatsTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStatsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityStatsTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_stats_table, null, false, component);
    }
    /**
     * Attaches to a view already inflated from R.layout.activity_stats_table.
     */
    @NonNull
    public static ActivityStatsTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStatsTableBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStatsTableBinding) bind(component, view, R.layout.activity_stats_table);
    }
}
