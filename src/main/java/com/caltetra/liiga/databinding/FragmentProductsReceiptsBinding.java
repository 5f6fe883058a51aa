/*
 * Gives typed access to the purchased-products list in fragment_products_receipts and provides
 * static factories that inflate or bind that layout. There are no variables, so the binding holds
 * only the one view reference.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetra.liiga.R;

/**
 * Binding for R.layout.fragment_products_receipts, the list of purchased products.
 */
public abstract class FragmentProductsReceiptsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the slot array the subclass builds.
     */
    @NonNull
    public final RecyclerView purchasedProductsRecyclerView;

    /**
     * The subclass passes slot 1 here, and its local field count is 0.
     */
    protected FragmentProductsReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView purchasedProductsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchasedProductsRecyclerView = purchasedProductsRecyclerView;
    }

    @NonNull
    public static FragmentProductsReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters and holds the view only if attachToRoot is true.
        return (FragmentProductsReceiptsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_receipts, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductsReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to anything; the caller must add the root view to a container.
        return (FragmentProductsReceiptsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_receipts, null, false, component);
    }
    @NonNull
    public static FragmentProductsReceiptsBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductsReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_products_receipts.
        return (FragmentProductsReceiptsBinding) bind(component, view, R.layout.fragment_products_receipts);
    }
}
