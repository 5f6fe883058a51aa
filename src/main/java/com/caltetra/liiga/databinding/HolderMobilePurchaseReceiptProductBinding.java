/*
 * Declares the views and the model slot shared by any binding of the receipt product row layout,
 * together with the static entry points that inflate or attach that layout. The subclass
 * constructor hands in the views, which are held as final fields. The model sits in mData: getData
 * reads it and the subclass's setData writes it. The inflate and bind variants without a component
 * fetch DataBindingUtil's default component and delegate to the variants that take one.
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
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptItemVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_receipt_product.
 */
public abstract class HolderMobilePurchaseReceiptProductBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView amountText;
    @NonNull
    public final LiigaTextView descriptionText;
    @NonNull
    public final LiigaTextView status;
    @NonNull
    public final LiigaTextView totalPriceText;
    @Bindable
    protected MobilePurchaseReceiptItemVM mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
     * are assigned by name, so the subclass must pass its views in this order.
     */
    protected HolderMobilePurchaseReceiptProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView amountText, LiigaTextView descriptionText,
        LiigaTextView status, LiigaTextView totalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.status = status;
        this.totalPriceText = totalPriceText;
    }

    public abstract void setData(@Nullable MobilePurchaseReceiptItemVM data);

    @Nullable
    public MobilePurchaseReceiptItemVM getData() {
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseReceiptProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseReceiptProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned view itself.
        return (HolderMobilePurchaseReceiptProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_receipt_product, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseReceiptProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseReceiptProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached to anything.
        return (HolderMobilePurchaseReceiptProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_receipt_product, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseReceiptProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseReceiptProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast relies on this layout id
        // resolving to a binding of this type.
        return (HolderMobilePurchaseReceiptProductBinding) bind(component, view, R.layout.holder_mobile_purchase_receipt_product);
    }
}
