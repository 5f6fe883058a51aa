/*
 * Base type for the game-details binding. The five views a caller reaches are public final fields,
 * and mViewModel holds the GameDetailsViewModel that the subclass reads. setViewModel is abstract
 * so the subclass can mark its dirty bit and request a rebind; getViewModel just returns the
 * stored value. The static inflate and bind overloads resolve R.layout.fragment_game_details
 * through ViewDataBinding, and those without a component use DataBindingUtil's default.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel;

/**
 * Binding for R.layout.fragment_game_details: the game header (teams, score, time, notifications bell) over the tabs.
 */
public abstract class FragmentGameDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout gameDetailsTabs;
    @NonNull
    public final ViewPager gameDetailsViewPager;
    @NonNull
    public final AppBarLayout headerAppBar;
    @NonNull
    public final AppCompatImageButton notificationsButton;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected GameDetailsViewModel mViewModel;

    /**
     * The parameter order must match the subclass's casts: tabs from slot 8, pager 9, app bar 6,
     * notifications button 5, toolbar 7.
     */
    protected FragmentGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout gameDetailsTabs,
        ViewPager gameDetailsViewPager,
        AppBarLayout headerAppBar,
        AppCompatImageButton notificationsButton,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameDetailsTabs = gameDetailsTabs;
        this.gameDetailsViewPager = gameDetailsViewPager;
        this.headerAppBar = headerAppBar;
        this.notificationsButton = notificationsButton;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value, set their dirty bit (0x40 in the subclass) and schedule a
     * pass.
     */
    public abstract void setViewModel(@Nullable GameDetailsViewModel viewModel);

    @Nullable
    public GameDetailsViewModel getViewModel() {
        // Null before setViewModel is called or after null is passed to it.
        return mViewModel;
    }

    @NonNull
    public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, its layout params apply; attachToRoot decides whether the view is added
        // to it.
        return (FragmentGameDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view is detached.
        return (FragmentGameDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details, null, false, component);
    }
    @NonNull
    public static FragmentGameDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.fragment_game_details.
        return (FragmentGameDetailsBinding) bind(component, view, R.layout.fragment_game_details);
    }
}
