/*
 * Abstract binding for the payment receipt layout. It exposes the back-to-coupons button and the
 * included receipt's own ViewReceiptBinding as fields, and holds the ReceiptState and
 * ImageLoaderDelegate variables. Both setters are left to the subclass, which forwards the values
 * to receiptView. Static inflate and bind factories for R.layout.fragment_payment_receipt complete
 * it, and those without a component use DataBindingUtil.getDefaultComponent().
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
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptState;

/**
 * Binding for R.layout.fragment_payment_receipt: the receipt of a completed payment (an include whose
 * variables the fragment sets) and the button back to the coupons.
 */
public abstract class FragmentPaymentReceiptBinding extends ViewDataBinding {
    /**
     * Has no binding expression. The subclass maps it by id into slot 1.
     */
    @NonNull
    public final MaterialButton backToCouponsButton;
    /**
     * The child binding of the included receipt layout. Its views are written by its own pass,
     * which the subclass runs.
     */
    @NonNull
    public final ViewReceiptBinding receiptView;
    /**
     * Not used by views of this layout. The subclass passes it on to receiptView.
     */
    @Bindable
    protected ReceiptState mReceiptState;
    /**
     * Like mReceiptState, it is only handed to receiptView.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * The fields are stored as passed, from the subclass's bindings slots 1 and 2.
     */
    protected FragmentPaymentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton backToCouponsButton,
        ViewReceiptBinding receiptView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backToCouponsButton = backToCouponsButton;
        this.receiptView = receiptView;
    }

    public abstract void setReceiptState(@Nullable ReceiptState receiptState);

    @Nullable
    public ReceiptState getReceiptState() {
        return mReceiptState;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_payment_receipt and casts the resulting binding.
        return (FragmentPaymentReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPaymentReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_receipt, null, false, component);
    }
    @NonNull
    public static FragmentPaymentReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout.
        return (FragmentPaymentReceiptBinding) bind(component, view, R.layout.fragment_payment_receipt);
    }
}
