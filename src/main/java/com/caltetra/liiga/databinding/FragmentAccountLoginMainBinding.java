/*
 * Holds the toolbar, its wrapping FrameLayout and a fragment container for the main login layout,
 * together with an AccountLoginViewModel slot. Creation goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_account_login_main. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel;

/**
 * Abstract binding for R.layout.fragment_account_login_main; the subclass supplies setViewModel.
 * Every view field is final and set once in the constructor.
 */
public abstract class FragmentAccountLoginMainBinding extends ViewDataBinding {
    /**
     * A FragmentContainerView, so child login screens are placed into it with fragment
     * transactions rather than through binding expressions.
     */
    @NonNull
    public final FragmentContainerView loginChildFragmentContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarLayout;
    /**
     * Filled by the subclass's setViewModel and read by getViewModel. It is null until set.
     */
    @Bindable
    protected AccountLoginViewModel mViewModel;

    /**
     * The views are supplied by the subclass from its mapped bindings array, and _localFieldCount
     * tells the base class how many observables to track.
     */
    protected FragmentAccountLoginMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentContainerView loginChildFragmentContainer, Toolbar toolbar,
        FrameLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginChildFragmentContainer = loginChildFragmentContainer;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable AccountLoginViewModel viewModel);

    @Nullable
    public AccountLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id always being bound to a
        // FragmentAccountLoginMainBinding subclass.
        return (FragmentAccountLoginMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_login_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccountLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached root whose layout_ params have no
        // parent to resolve against.
        return (FragmentAccountLoginMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_login_main, null, false, component);
    }
    @NonNull
    public static FragmentAccountLoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view from this layout instead of inflating a new one.
        return (FragmentAccountLoginMainBinding) bind(component, view, R.layout.fragment_account_login_main);
    }
}
