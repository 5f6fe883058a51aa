/*
 * Declares the typed handle for the payment option row: an option icon, a selection icon, a title
 * text view and the bindable payment option view model. A subclass turns the model into view state
 * on its rebind pass. The static inflate and bind methods look up the payment option layout
 * through ViewDataBinding and cast the result, so they depend on that layout producing this
 * binding type. The overloads without a component pass DataBindingUtil's default component.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchasePaymentOptionVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_payment_option.
 */
public abstract class HolderMobilePurchasePaymentOptionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and declared non-null, like the other view fields.
     */
    @NonNull
    public final AppCompatImageView paymentIcon;
    @NonNull
    public final AppCompatImageView selectedIcon;
    @NonNull
    public final LiigaTextView titleText;
    @Bindable
    protected MobilePurchasePaymentOptionVM mData;

    /**
     * The shown implementation passes 0 for _localFieldCount because it watches no observable
     * fields.
     */
    protected HolderMobilePurchasePaymentOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView paymentIcon, AppCompatImageView selectedIcon,
        LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentIcon = paymentIcon;
        this.selectedIcon = selectedIcon;
        this.titleText = titleText;
    }

    /**
     * An implementation records the model and schedules a rebind. Views are not touched during
     * this call.
     */
    public abstract void setData(@Nullable MobilePurchasePaymentOptionVM data);

    @Nullable
    public MobilePurchasePaymentOptionVM getData() {
        // Holds whatever setData last stored, which may be null.
        return mData;
    }

    @NonNull
    public static HolderMobilePurchasePaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchasePaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only serves
        // as the parent during inflation.
        return (HolderMobilePurchasePaymentOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_payment_option, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchasePaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchasePaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view.
        return (HolderMobilePurchasePaymentOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_payment_option, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchasePaymentOptionBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchasePaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the payment option layout, whose id picks the binding class.
        return (HolderMobilePurchasePaymentOptionBinding) bind(component, view, R.layout.holder_mobile_purchase_payment_option);
    }
}
