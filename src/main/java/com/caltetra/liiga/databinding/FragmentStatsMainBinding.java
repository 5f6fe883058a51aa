/*
 * Exposes the fragment_stats_main layout's views as typed final fields: a tab strip, a pager, a
 * toolbar and its title view. Static factories either inflate that layout or wrap a view that
 * already holds it. The factories without a component argument read
 * DataBindingUtil.getDefaultComponent() and pass it to their deprecated counterparts, so a default
 * component set there applies to every binding made here. There are no bindable variables, so
 * callers only read the fields.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of R.layout.fragment_stats_main: the stats tabs (standings, highlights) and their pager.
 */
public abstract class FragmentStatsMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout statsTabs;
    @NonNull
    public final ViewPager statsViewPager;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the view references the subclass has already found; the fields are final, so they
     * stay fixed to one view tree for the life of the binding.
     */
    protected FragmentStatsMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout statsTabs, ViewPager statsViewPager, LiigaTextView toolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsTabs = statsTabs;
        this.statsViewPager = statsViewPager;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters, as
     * with LayoutInflater; the caller then adds the returned root view itself.
     */
    @NonNull
    public static FragmentStatsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStatsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stats_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container layout parameters are applied to the root view.
     */
    @NonNull
    public static FragmentStatsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStatsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stats_main, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one; the view must be
     * the root of an inflated fragment_stats_main, since the result is cast to this type.
     */
    @NonNull
    public static FragmentStatsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStatsMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStatsMainBinding) bind(component, view, R.layout.fragment_stats_main);
    }
}
