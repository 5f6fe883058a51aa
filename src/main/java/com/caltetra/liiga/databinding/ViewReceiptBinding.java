/*
 * Declares the binding type for the receipt layout. It holds the receipt state and image loader
 * variables that its implementation turns into view contents. Callers get an instance from one of
 * the static inflate or bind methods, then set both variables; each getter returns only what was
 * last set.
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
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptState;

/**
 * Binding for R.layout.view_receipt, a purchase receipt: the completion text, product name, QR
 * code, date, paid amount, net price, VAT percentage and VAT.
 */
public abstract class ViewReceiptBinding extends ViewDataBinding {
    @Bindable
    protected ReceiptState mReceiptState;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected ViewReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements this: it stores the value, sets its dirty bit and schedules a
     * rebind.
     */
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

    /**
     * Uses DataBindingUtil's default component. The inflated layout is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for R.layout.view_receipt, and the result is cast to
        // this type.
        return (ViewReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left unattached.
        return (ViewReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_receipt, null, false, component);
    }
    @NonNull
    public static ViewReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one; the view must come
        // from R.layout.view_receipt for the cast to hold.
        return (ViewReceiptBinding) bind(component, view, R.layout.view_receipt);
    }
}
