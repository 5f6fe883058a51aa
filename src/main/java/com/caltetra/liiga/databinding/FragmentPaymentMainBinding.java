/*
 * Abstract binding for the payment main layout. It exposes the toolbar, its title view and the
 * frame layout that hosts the payment screens as final fields, holds the PaymentViewModel
 * variable, and leaves setVm to a subclass. Its factories without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which inflate or bind
 * R.layout.fragment_payment_main.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel;

/**
 * Binding for R.layout.fragment_payment_main: the toolbar with the payment step's title, the
 * container of the payment screens and the loader.
 */
public abstract class FragmentPaymentMainBinding extends ViewDataBinding {
    /**
     * Has no binding expression. The subclass supplies it from bindings slot 4, mapped by its id.
     */
    @NonNull
    public final FrameLayout paymentChildFragmentContainer;
    /**
     * The subclass writes this view from the model's toolbar title resource id.
     */
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setVm is called. The subclass reads it at the start of each pass.
     */
    @Bindable
    protected PaymentViewModel mVm;

    /**
     * The views are stored as passed. The subclass gives them from its mapped bindings array in
     * this order: container, title, toolbar.
     */
    protected FragmentPaymentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout paymentChildFragmentContainer,
        LiigaTextView toolBarTitle,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentChildFragmentContainer = paymentChildFragmentContainer;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable PaymentViewModel vm);

    @Nullable
    public PaymentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_payment_main and casts the binding that inflateInternal
        // returns.
        return (FragmentPaymentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPaymentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_main, null, false, component);
    }
    @NonNull
    public static FragmentPaymentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout, casting the result.
        return (FragmentPaymentMainBinding) bind(component, view, R.layout.fragment_payment_main);
    }
}
