/*
 * Declares the recycler view handle and the receipts view-model slot for the orders layout, with
 * static factories that inflate the layout or bind an existing view to it. The subclass supplies
 * the recycler view through the constructor and implements setViewModel, whose stored value
 * getViewModel returns.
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
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_orders.
 */
public abstract class FragmentMobilePurchaseOrdersBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes; it is fixed after construction.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds a receipts view model, not the purchase model that the other purchase bindings here
     * use.
     */
    @Bindable
    protected MobilePurchaseReceiptsViewModel mViewModel;

    /**
     * _localFieldCount tells the base how many observable slots the subclass will register.
     */
    protected FragmentMobilePurchaseOrdersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MobilePurchaseReceiptsViewModel viewModel);

    @Nullable
    public MobilePurchaseReceiptsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the inflated tree is returned unattached and root only
        // supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMobilePurchaseOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_orders, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return (FragmentMobilePurchaseOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_orders, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from the orders layout for this cast to hold.
        return (FragmentMobilePurchaseOrdersBinding) bind(component, view, R.layout.fragment_mobile_purchase_orders);
    }
}
