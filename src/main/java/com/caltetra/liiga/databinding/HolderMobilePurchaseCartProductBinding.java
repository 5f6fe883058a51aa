/*
 * Binds a cart product row layout and exposes its name, price and amount texts together with its
 * add and remove buttons. The factories inflate or bind
 * R.layout.holder_mobile_purchase_cart_product and cast the result to this type. A cart product
 * view model is the only bindable variable. The concrete subclass turns setData into a rebind of
 * the three texts, while the buttons are left for the caller to wire through the public fields.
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

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseCartProductVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_cart_product.
 */
public abstract class HolderMobilePurchaseCartProductBinding extends ViewDataBinding {
    /**
     * Public so the caller can attach its click listener.
     */
    @NonNull
    public final MaterialButton addButton;
    /**
     * Shows the model's amount, written during binding.
     */
    @NonNull
    public final LiigaTextView amountText;
    /**
     * Shows the product name.
     */
    @NonNull
    public final LiigaTextView nameText;
    /**
     * Shows the product's price text.
     */
    @NonNull
    public final LiigaTextView priceText;
    /**
     * Public so the caller can attach its click listener.
     */
    @NonNull
    public final MaterialButton removeButton;
    /**
     * Last model given to setData; read when bindings run.
     */
    @Bindable
    protected MobilePurchaseCartProductVM mData;

    /**
     * The subclass passes the five views in this parameter order.
     */
    protected HolderMobilePurchaseCartProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton addButton, LiigaTextView amountText,
        LiigaTextView nameText, LiigaTextView priceText, MaterialButton removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.amountText = amountText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.removeButton = removeButton;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable MobilePurchaseCartProductVM data);

    @Nullable
    public MobilePurchaseCartProductVM getData() {
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout's binding being this class.
        return (HolderMobilePurchaseCartProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_cart_product, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseCartProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout params from a container.
        return (HolderMobilePurchaseCartProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_cart_product, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseCartProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseCartProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated row.
        return (HolderMobilePurchaseCartProductBinding) bind(component, view, R.layout.holder_mobile_purchase_cart_product);
    }
}
