/*
 * Binds a purchase message row layout to a message view model. The factories inflate or bind
 * R.layout.holder_mobile_purchase_message and cast the result to this type, and a concrete
 * subclass turns setData into a rebind.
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
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseMessageVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_message.
 */
public abstract class HolderMobilePurchaseMessageBinding extends ViewDataBinding {
    /**
     * Last model given to setData; getData returns it unchanged.
     */
    @Bindable
    protected MobilePurchaseMessageVM mData;

    /**
     * Takes no view parameters, so this layout exposes no named views.
     */
    protected HolderMobilePurchaseMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model and schedules a binding pass.
     */
    public abstract void setData(@Nullable MobilePurchaseMessageVM data);

    @Nullable
    public MobilePurchaseMessageVM getData() {
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params.
        return (HolderMobilePurchaseMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_message, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view.
        return (HolderMobilePurchaseMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_message, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view and casts it.
        return (HolderMobilePurchaseMessageBinding) bind(component, view, R.layout.holder_mobile_purchase_message);
    }
}
