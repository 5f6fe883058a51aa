/*
 * Base type for the profile binding: it holds two RecyclerViews, one for orders and one for the
 * profile header, plus the MobilePurchaseViewModel variable viewModel. The static inflate and bind
 * methods all resolve to R.layout.fragment_mobile_purchase_profile and cast the result to this
 * type. FragmentMobilePurchaseProfileBindingImpl fills the views from its bindings array and
 * implements setViewModel.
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
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_profile.
 */
public abstract class FragmentMobilePurchaseProfileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ordersRecyclerView;
    @NonNull
    public final RecyclerView profileHeaderRecyclerView;
    @Bindable
    protected MobilePurchaseViewModel mViewModel;

    /**
     * The views come in parameter order orders then header, not layout order; the subclass passes
     * slot 2 then slot 1 to match, so swapping either side would cross the two lists.
     */
    protected FragmentMobilePurchaseProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView ordersRecyclerView,
        RecyclerView profileHeaderRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ordersRecyclerView = ordersRecyclerView;
        this.profileHeaderRecyclerView = profileHeaderRecyclerView;
    }

    /**
     * Implemented by the subclass, which also marks its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root and returns the binding built for the layout; the
        // cast fails only if the layout maps to another type.
        return (FragmentMobilePurchaseProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false, so the caller attaches the returned root itself.
        return (FragmentMobilePurchaseProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_profile, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (FragmentMobilePurchaseProfileBinding) bind(component, view, R.layout.fragment_mobile_purchase_profile);
    }
}
