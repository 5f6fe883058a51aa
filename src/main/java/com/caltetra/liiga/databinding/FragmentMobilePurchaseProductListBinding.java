/*
 * Base type for the product list binding: it holds the layout's one RecyclerView and the
 * MobilePurchaseViewModel variable vm, and offers static factories. The inflate overloads inflate
 * R.layout.fragment_mobile_purchase_product_list through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. FragmentMobilePurchaseProductListBindingImpl supplies
 * setVm and the dirty-flag handling.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_product_list.
 */
public abstract class FragmentMobilePurchaseProductListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected MobilePurchaseViewModel mVm;

    /**
     * The view arrives already cast from the subclass's bindings array; this class only stores it.
     */
    protected FragmentMobilePurchaseProductListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so the subclass can set its dirty bit and schedule a rebind as well as storing the
     * value.
     */
    public abstract void setVm(@Nullable MobilePurchaseViewModel vm);

    @Nullable
    public MobilePurchaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMobilePurchaseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMobilePurchaseProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_product_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back unattached and LayoutInflater
        // does not resolve its layout params against a parent.
        return (FragmentMobilePurchaseProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_product_list, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the layout maps to this type.
        return (FragmentMobilePurchaseProductListBinding) bind(component, view, R.layout.fragment_mobile_purchase_product_list);
    }
}
