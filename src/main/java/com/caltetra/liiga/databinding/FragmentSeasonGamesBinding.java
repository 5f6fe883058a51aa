/*
 * Gives typed access to the season schedule screen's views: a container named ecalButtonContainer,
 * filter and notification image buttons, the month tabs and the month pager. The layout declares
 * no variables, so the binding holds only views. The static inflate and bind overloads forward
 * DataBindingUtil's default component to the variants that take one, and those create or wrap a
 * tree from the fragment_season_games layout.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.caltetra.liiga.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_season_games, the season schedule with its month tabs.
 */
public abstract class FragmentSeasonGamesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout ecalButtonContainer;
    @NonNull
    public final ImageButton filterButton;
    @NonNull
    public final TabLayout gameMonthTabs;
    @NonNull
    public final ViewPager gameMonthsPager;
    @NonNull
    public final ImageButton notificationsButton;

    /**
     * The subclass supplies the five views in this parameter order; filterButton and
     * notificationsButton share the ImageButton type, so only their position tells them apart and
     * swapping the arguments would still compile.
     */
    protected FragmentSeasonGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout ecalButtonContainer,
        ImageButton filterButton,
        TabLayout gameMonthTabs,
        ViewPager gameMonthsPager,
        ImageButton notificationsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ecalButtonContainer = ecalButtonContainer;
        this.filterButton = filterButton;
        this.gameMonthTabs = gameMonthTabs;
        this.gameMonthsPager = gameMonthsPager;
        this.notificationsButton = notificationsButton;
    }

    /**
     * With attachToRoot false the tree stays detached while still taking layout parameters from
     * root; with true it is added to root.
     */
    @NonNull
    public static FragmentSeasonGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeasonGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSeasonGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_season_games, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSeasonGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and with no parent, so no parent layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static FragmentSeasonGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSeasonGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_season_games, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from this layout.
     */
    @NonNull
    public static FragmentSeasonGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSeasonGamesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSeasonGamesBinding) bind(component, view, R.layout.fragment_season_games);
    }
}
