/*
 * Declares the typed handle for a product row: name, description, age limit and price text views,
 * plus the bindable product view model. A subclass reads the product from that model on its rebind
 * pass. The static inflate and bind methods resolve the product layout through ViewDataBinding and
 * cast the result, so they depend on that layout producing this binding type. Overloads without a
 * component supply DataBindingUtil's default component.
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

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProductVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_product.
 */
public abstract class HolderMobilePurchaseProductBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and declared non-null. The subclass controls this view's
     * visibility from the product's age restriction.
     */
    @NonNull
    public final LiigaTextView ageLimitText;
    @NonNull
    public final LiigaTextView descriptionText;
    @NonNull
    public final LiigaTextView nameText;
    @NonNull
    public final LiigaTextView priceText;
    @Bindable
    protected MobilePurchaseProductVM mData;

    /**
     * _localFieldCount is 0 in the shown implementation, which has no observable fields.
     */
    protected HolderMobilePurchaseProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView ageLimitText, LiigaTextView descriptionText,
        LiigaTextView nameText, LiigaTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLimitText = ageLimitText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * An implementation keeps the model and requests a rebind. The view text changes on the next
     * executeBindings pass.
     */
    public abstract void setData(@Nullable MobilePurchaseProductVM data);

    @Nullable
    public MobilePurchaseProductVM getData() {
        // May be null before any setData call or after setData(null).
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the inflation parent, and attachToRoot decides whether the inflated view is
        // added to it.
        return (HolderMobilePurchaseProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_product, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without a parent, so the caller must add the returned root view to
        // a container.
        return (HolderMobilePurchaseProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_product, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseProductBinding bind(@NonNull View view) {
        // Default-component shortcut for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from the product layout, whose id selects the binding
        // class.
        return (HolderMobilePurchaseProductBinding) bind(component, view, R.layout.holder_mobile_purchase_product);
    }
}
