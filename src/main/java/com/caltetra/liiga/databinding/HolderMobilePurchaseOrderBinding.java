/*
 * Declares the typed handle for the order row layout: four text views plus the bindable order view
 * model, which a subclass stores and writes to the views. The static inflate and bind methods
 * resolve the layout resource through ViewDataBinding and cast the result, so they depend on that
 * layout producing this binding type. The overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the ones that do.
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
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseOrderVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_order.
 */
public abstract class HolderMobilePurchaseOrderBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the mapped views and is declared
     * non-null.
     */
    @NonNull
    public final LiigaTextView dateText;
    @NonNull
    public final LiigaTextView nameText;
    @NonNull
    public final LiigaTextView priceText;
    @NonNull
    public final LiigaTextView status;
    @Bindable
    protected MobilePurchaseOrderVM mData;

    /**
     * _localFieldCount is the number of observable values the subclass watches. The shown
     * implementation passes 0.
     */
    protected HolderMobilePurchaseOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView dateText, LiigaTextView nameText,
        LiigaTextView priceText, LiigaTextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.status = status;
    }

    /**
     * An implementation stores the value, marks it dirty and requests a rebind. The views change
     * on a later executeBindings pass, not inside this call.
     */
    public abstract void setData(@Nullable MobilePurchaseOrderVM data);

    @Nullable
    public MobilePurchaseOrderVM getData() {
        // Returns the last value given to setData, or null if none has been set.
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent used during inflation, and attachToRoot decides whether the
        // inflated view is added to it.
        return (HolderMobilePurchaseOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_order, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view to a container itself.
        return (HolderMobilePurchaseOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_order, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseOrderBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from the order row layout. The layout id selects which binding
        // class wraps it.
        return (HolderMobilePurchaseOrderBinding) bind(component, view, R.layout.holder_mobile_purchase_order);
    }
}
