/*
 * Declares the typed handle for the login prompt among purchases: the loginButton and the
 * LoginNeededVm kept in mData. The static inflate and bind methods create or attach a binding for
 * R.layout.holder_purchased_login_needed and cast it to this type. setData is left to the
 * subclass, which stores the model and requests a rebind; getData returns the stored model.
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

import com.google.android.material.button.MaterialButton;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.products.receipts.LoginNeededVm;

/**
 * Binding for R.layout.holder_purchased_login_needed, the item asking to log in to see purchases.
 */
public abstract class HolderPurchasedLoginNeededBinding extends ViewDataBinding {
    /**
     * Public and final: set once by the constructor from the view the subclass finds by id.
     */
    @NonNull
    public final MaterialButton loginButton;
    @Bindable
    protected LoginNeededVm mData;

    /**
     * The subclass passes zero for _localFieldCount, so no fields are observed.
     */
    protected HolderPurchasedLoginNeededBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton loginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
    }

    public abstract void setData(@Nullable LoginNeededVm data);

    @Nullable
    public LoginNeededVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPurchasedLoginNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPurchasedLoginNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false it only lends layout parameters.
        return (HolderPurchasedLoginNeededBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_purchased_login_needed, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPurchasedLoginNeededBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPurchasedLoginNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached and without parent layout parameters.
        return (HolderPurchasedLoginNeededBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_purchased_login_needed, null, false, component);
    }
    @NonNull
    public static HolderPurchasedLoginNeededBinding bind(@NonNull View view) {
        // Attaches to an existing view inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPurchasedLoginNeededBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPurchasedLoginNeededBinding) bind(component, view, R.layout.holder_purchased_login_needed);
    }
}
