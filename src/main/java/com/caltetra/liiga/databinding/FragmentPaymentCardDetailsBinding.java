/*
 * Defines the abstract binding for the card payment page. It holds one bindable PaymentViewModel
 * and three public view fields: the card holder name field, the card input widget and the pay
 * button. The concrete subclass supplies those views through the constructor and implements setVm.
 * Static inflate and bind overloads create or attach an instance for the fixed layout resource,
 * and they use DataBindingUtil's default component when none is passed.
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
import com.google.android.material.textfield.TextInputEditText;
import com.stripe.android.view.CardInputWidget;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel;

/**
 * Binding for R.layout.fragment_payment_card_details: the product, the card holder name (two-way to
 * vm.creditCardHolder), the card widget and the pay button with its price text, enabled by
 * vm.canExecutePayment.
 */
public abstract class FragmentPaymentCardDetailsBinding extends ViewDataBinding {
    /**
     * These are final public fields, assigned once in the constructor from views the subclass
     * maps, and never null after construction.
     */
    @NonNull
    public final TextInputEditText cardHolderNameText;
    @NonNull
    public final CardInputWidget creditCardInputWidget;
    @NonNull
    public final MaterialButton purchaseButton;
    /**
     * Holds the model the layout's expressions read; getVm returns null until setVm has stored
     * one.
     */
    @Bindable
    protected PaymentViewModel mVm;

    /**
     * Takes the views in this order: holder name field, card widget, pay button; a subclass must
     * pass them in the same order.
     */
    protected FragmentPaymentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText cardHolderNameText,
        CardInputWidget creditCardInputWidget,
        MaterialButton purchaseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHolderNameText = cardHolderNameText;
        this.creditCardInputWidget = creditCardInputWidget;
        this.purchaseButton = purchaseButton;
    }

    public abstract void setVm(@Nullable PaymentViewModel vm);

    @Nullable
    public PaymentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPaymentCardDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_card_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the overload below inflates unattached and the caller adds the
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the returned tree has no parent.
        return (FragmentPaymentCardDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_card_details, null, false, component);
    }
    @NonNull
    public static FragmentPaymentCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class to obtain the binding for this layout id on a view that is already
        // inflated.
        return (FragmentPaymentCardDetailsBinding) bind(component, view, R.layout.fragment_payment_card_details);
    }
}
