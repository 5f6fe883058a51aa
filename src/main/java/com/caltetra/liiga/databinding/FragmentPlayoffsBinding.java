/*
 * Gives the playoffs screen typed handles to its tab strip and view pager and nothing else; it
 * declares no bindable variables. Every inflate and bind overload ends in a ViewDataBinding entry
 * point with R.layout.fragment_playoffs, using the default binding component unless one is passed.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.caltetra.liiga.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_playoffs, the playoffs bracket with its phase tabs.
 */
public abstract class FragmentPlayoffsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout playoffTabs;
    @NonNull
    public final ViewPager playoffsViewPager;

    /**
     * _localFieldCount is 0 from FragmentPlayoffsBindingImpl, since no observable field is
     * watched.
     */
    protected FragmentPlayoffsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout playoffTabs,
        ViewPager playoffsViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playoffTabs = playoffTabs;
        this.playoffsViewPager = playoffsViewPager;
    }

    /**
     * When attachToRoot is false, the root ViewGroup only supplies layout parameters.
     */
    @NonNull
    public static FragmentPlayoffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands an explicit binding component through instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentPlayoffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPlayoffsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playoffs, root, attachToRoot, component);
    }
    /**
     * Equivalent to a null root with attachToRoot false.
     */
    @NonNull
    public static FragmentPlayoffsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayoffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPlayoffsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playoffs, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.fragment_playoffs, using the default component.
     */
    @NonNull
    public static FragmentPlayoffsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayoffsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlayoffsBinding) bind(component, view, R.layout.fragment_playoffs);
    }
}
