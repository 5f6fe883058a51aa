/*
 * Holds the home layout's two included sub-layouts, the arena map and the category listings, each
 * as its own nested binding, together with the MobilePurchaseViewModel variable. It also offers
 * static factories that inflate or attach the home layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which cast the
 * ViewDataBinding result to this type. A subclass implements setViewModel.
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
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_home.
 */
public abstract class FragmentMobilePurchaseHomeBinding extends ViewDataBinding {
    /**
     * These are nested bindings rather than views, so the included layouts' own views and
     * variables are reached through these objects.
     */
    @NonNull
    public final ViewMobilePurchaseArenaMapBinding arenaMap;
    @NonNull
    public final ViewMobilePurchaseCategoryListingsBinding categoryListings;
    /**
     * Null until a subclass's setViewModel stores one.
     */
    @Bindable
    protected MobilePurchaseViewModel mViewModel;

    /**
     * Stores the two nested bindings handed over by the subclass, along with the observable slot
     * count passed up to ViewDataBinding.
     */
    protected FragmentMobilePurchaseHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewMobilePurchaseArenaMapBinding arenaMap,
        ViewMobilePurchaseCategoryListingsBinding categoryListings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arenaMap = arenaMap;
        this.categoryListings = categoryListings;
    }

    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout parameters and the caller adds the
        // view.
        return (FragmentMobilePurchaseHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return (FragmentMobilePurchaseHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_home, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (FragmentMobilePurchaseHomeBinding) bind(component, view, R.layout.fragment_mobile_purchase_home);
    }
}
