/*
 * Abstract binding for the payment error layout. It holds the ErrorState variable, leaves its
 * setter to a subclass, and offers static inflate and bind factories. Each factory without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated overload, which does
 * the inflating or binding for R.layout.fragment_payment_error and casts the result.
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
import com.caltetra.liiga.presentation.ui.products.payment.screens.ErrorState;

/**
 * Binding for R.layout.fragment_payment_error: the title and description of a failed payment, from
 * the payment screens' own ErrorState (not presentation.errors.ErrorState).
 */
public abstract class FragmentPaymentErrorBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings. getErrorState returns it as last set, and it is null
     * before the first set.
     */
    @Bindable
    protected ErrorState mErrorState;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentPaymentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setErrorState(@Nullable ErrorState errorState);

    @Nullable
    public ErrorState getErrorState() {
        return mErrorState;
    }

    @NonNull
    public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPaymentErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_error, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is not attached, and its root layout parameters are not resolved
        // against a parent.
        return (FragmentPaymentErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_error, null, false, component);
    }
    @NonNull
    public static FragmentPaymentErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding type to build for the existing view.
        return (FragmentPaymentErrorBinding) bind(component, view, R.layout.fragment_payment_error);
    }
}
