/*
 * Exposes the views and variables of the fragment_main layout to code, with static factories that
 * either inflate the layout or bind a root that is already inflated. The bottom navigation and the
 * fragment container are fixed once, in the constructor, from the views the subclass maps. The
 * three variables live in protected fields: the concrete subclass's setters fill them, and the
 * getters return them as they are. The overloads without a component pass DataBindingUtil's
 * default component, so callers normally supply only the inflater or the view.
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
 * Binding of R.layout.fragment_main: the container of the main views, the active-order banner and the bottom navigation.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * Final, and assigned once from the mapped views, so it stays the same view object for the
     * whole life of the binding.
     */
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.FrameLayout mainViewFragmentContainer;
    @Bindable
    protected com.caltetra.liiga.presentation.glide.ImageLoaderDelegate mImageLoader;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.MainNavigationViewModel mMainViewModel;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel mOrderPreparedViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the concrete
     * subclass passes 2.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, android.widget.FrameLayout mainViewFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.mainViewFragmentContainer = mainViewFragmentContainer;
    }

    /**
     * Abstract, so the subclass can store the value, mark its dirty bit and schedule a rebind in
     * one call.
     */
    public abstract void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader);

    @Nullable
    public com.caltetra.liiga.presentation.glide.ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    public abstract void setMainViewModel(@Nullable com.caltetra.liiga.presentation.ui.MainNavigationViewModel mainViewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.MainNavigationViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setOrderPreparedViewModel(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel orderPreparedViewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel getOrderPreparedViewModel() {
        return mOrderPreparedViewModel;
    }

    /**
     * Inflates fragment_main under root and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that data binding creates for fragment_main, cast to this type.
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and without layout
        // params from a parent.
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainBinding) bind(component, view, R.layout.fragment_main);
    }
}
