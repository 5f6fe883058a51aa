/*
 * Gives typed access to the products grid and to a bindable ObservableBoolean that reports whether
 * any product is available, and provides static factories that inflate or bind the
 * fragment_products_available layout. Every factory ends in inflateInternal or bind with that
 * layout id and casts the result to this type. The concrete setter for the flag lives in the
 * subclass, while the getter here returns whatever was last stored.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetra.liiga.R;

/**
 * Binding for R.layout.fragment_products_available, the grid of available products and the text
 * shown while there are none.
 */
public abstract class FragmentProductsAvailableBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView productsRecyclerView;
    /**
     * Holds the observable object itself, not a copy of its value, so the subclass can listen for
     * changes to it.
     */
    @Bindable
    protected ObservableBoolean mHasAnyProductsAvailable;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The recycler
     * view arrives already found in the view tree.
     */
    protected FragmentProductsAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView productsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productsRecyclerView = productsRecyclerView;
    }

    /**
     * The subclass stores the observable, marks it dirty and requests a rebind. Null is allowed.
     */
    public abstract void setHasAnyProductsAvailable(@Nullable ObservableBoolean hasAnyProductsAvailable);

    @Nullable
    public ObservableBoolean getHasAnyProductsAvailable() {
        return mHasAnyProductsAvailable;
    }

    @NonNull
    public static FragmentProductsAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot set to false, the parent only supplies layout parameters,
        // as LayoutInflater does.
        return (FragmentProductsAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_available, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view gets no layout parameters from a container.
        return (FragmentProductsAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_available, null, false, component);
    }
    @NonNull
    public static FragmentProductsAvailableBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductsAvailableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_products_available.
        return (FragmentProductsAvailableBinding) bind(component, view, R.layout.fragment_products_available);
    }
}
