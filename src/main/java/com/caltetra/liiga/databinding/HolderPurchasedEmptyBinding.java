/*
 * Declares the typed handle for the empty-purchases item, which exposes no views and only the
 * NoItemsVm kept in mData. Its static methods inflate or attach R.layout.holder_purchased_empty
 * and cast the result to this type. setData is left to the subclass to store the model and
 * schedule a rebind.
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
import com.caltetra.liiga.presentation.ui.products.receipts.NoItemsVm;

/**
 * Binding for R.layout.holder_purchased_empty, the item shown when there are no purchases.
 */
public abstract class HolderPurchasedEmptyBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setData; getData returns it, or null before then.
     */
    @Bindable
    protected NoItemsVm mData;

    /**
     * Takes no view arguments; only the root view is passed to the base class.
     */
    protected HolderPurchasedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable NoItemsVm data);

    @Nullable
    public NoItemsVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPurchasedEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPurchasedEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout parameters; the view is not added.
        return (HolderPurchasedEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_purchased_empty, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPurchasedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPurchasedEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (HolderPurchasedEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_purchased_empty, null, false, component);
    }
    @NonNull
    public static HolderPurchasedEmptyBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPurchasedEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPurchasedEmptyBinding) bind(component, view, R.layout.holder_purchased_empty);
    }
}
