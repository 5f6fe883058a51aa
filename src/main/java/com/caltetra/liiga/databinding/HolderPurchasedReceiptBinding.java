/*
 * Declares the typed handle for one purchase row, which exposes no view fields and only the
 * ReceiptVm kept in mData. The static inflate and bind methods create or attach a binding for
 * R.layout.holder_purchased_receipt and cast the result to this type. setData is abstract, so the
 * concrete binding decides how the model reaches the views.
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
import com.caltetra.liiga.presentation.ui.products.receipts.ReceiptVm;

/**
 * Binding for R.layout.holder_purchased_receipt, one purchase: product name, purchase date and price.
 */
public abstract class HolderPurchasedReceiptBinding extends ViewDataBinding {
    /**
     * Read back by getData; null until setData stores a model.
     */
    @Bindable
    protected ReceiptVm mData;

    /**
     * Only the root view reaches the base class; no view fields are passed.
     */
    protected HolderPurchasedReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ReceiptVm data);

    @Nullable
    public ReceiptVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPurchasedReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPurchasedReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and keeps no child.
        return (HolderPurchasedReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_purchased_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPurchasedReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPurchasedReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return (HolderPurchasedReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_purchased_receipt, null, false, component);
    }
    @NonNull
    public static HolderPurchasedReceiptBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPurchasedReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPurchasedReceiptBinding) bind(component, view, R.layout.holder_purchased_receipt);
    }
}
