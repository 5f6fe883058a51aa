/*
 * Declares typed handles for the views of the activity_main layout and a slot for its
 * MainViewModel, plus static factories that inflate that layout or attach to a view already built
 * from it. Each inflate or bind overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings cast the ViewDataBinding returned by
 * inflateInternal or bind to this type. A concrete subclass fills the five final view fields
 * through the protected constructor and implements setViewModel; getViewModel just returns what
 * that setter stored.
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

/**
 * Binding of R.layout.activity_main: the drawer, the host container of the main and details screens, the full-screen video layer and the menu container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Root of the layout; the subclass passes mapped slot 0 here.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout fullScreenVideoLayout;
    @NonNull
    public final android.widget.FrameLayout hostFragmentContainer;
    @NonNull
    public final android.widget.FrameLayout mainLayout;
    @NonNull
    public final android.widget.FrameLayout menuContainer;
    @Bindable
    protected com.caltetra.liiga.presentation.MainViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables to track; ActivityMainBindingImpl
     * passes 0, so nothing is observed for this layout.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.FrameLayout fullScreenVideoLayout, android.widget.FrameLayout hostFragmentContainer, android.widget.FrameLayout mainLayout, android.widget.FrameLayout menuContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.fullScreenVideoLayout = fullScreenVideoLayout;
        this.hostFragmentContainer = hostFragmentContainer;
        this.mainLayout = mainLayout;
        this.menuContainer = menuContainer;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.MainViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot false, root only lends layout parameters and
     * the view is not added to it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    /**
     * Attaches this binding type to a view already inflated from R.layout.activity_main.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
