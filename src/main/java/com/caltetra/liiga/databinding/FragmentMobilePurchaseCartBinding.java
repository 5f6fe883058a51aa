/*
 * Exposes the views of the fragment_mobile_purchase_cart layout to code: the checkout button, the
 * cart list and the subtotal, VAT and total text views. It also exposes one purchase view-model
 * variable and the static factories that inflate the layout or bind an existing root. The views
 * are final and set once in the constructor. The view model is filled by the subclass's setter and
 * returned as is by the getter.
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

import com.google.android.material.button.MaterialButton;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_cart.
 */
public abstract class FragmentMobilePurchaseCartBinding extends ViewDataBinding {
    /**
     * Final view references from the mapped slots; the concrete subclass writes the three texts
     * and the button state from the view model.
     */
    @NonNull
    public final MaterialButton checkoutButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LiigaTextView subtotalText;
    @NonNull
    public final LiigaTextView totalText;
    @NonNull
    public final LiigaTextView vatText;
    /**
     * Null until setViewModel runs; the subclass reads it when rebinding and again when the
     * checkout button is clicked.
     */
    @Bindable
    protected MobilePurchaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots; the concrete subclass passes 4, one per
     * observed view-model field.
     */
    protected FragmentMobilePurchaseCartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton checkoutButton, RecyclerView recyclerView,
        LiigaTextView subtotalText, LiigaTextView totalText, LiigaTextView vatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.recyclerView = recyclerView;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.vatText = vatText;
    }

    /**
     * Abstract, so the subclass can store the value, set its dirty bit and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMobilePurchaseCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_cart, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is returned detached.
        return (FragmentMobilePurchaseCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_cart, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseCartBinding bind(@NonNull View view) {
        // Binds a view already inflated from the cart layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMobilePurchaseCartBinding) bind(component, view, R.layout.fragment_mobile_purchase_cart);
    }
}
